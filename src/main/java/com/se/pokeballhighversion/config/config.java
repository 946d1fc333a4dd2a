/*
 * Builds one Forge config spec in the static initializer, under a "general" section. It holds a
 * per-second heal amount and a recall delay in seconds. PokeBallHighVersion registers the finished
 * spec as a COMMON config.
 */
package com.se.pokeballhighversion.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class config {
public static ForgeConfigSpec.DoubleValue healvalue;
public static ForgeConfigSpec.IntValue backvalue;
public static ForgeConfigSpec config;
     static {
         ForgeConfigSpec.Builder config_builder = new ForgeConfigSpec.Builder();
         config_builder.push("general");
         config_builder.comment("how much health the protects poke ball heals per second");
         config_builder.comment("保护精灵球每秒会治疗多少血量");
         // Default 0.1 and lower bound 0, with no practical upper bound. The Chinese string is the
         // entry's key in the config file.
         healvalue = config_builder.defineInRange("每秒治疗量", 0.1,0,Double.MAX_VALUE);

         config_builder.comment("已捕捉生物的精灵球发射后,会在几秒后自动收回");
         // pokeBallEntityhasEntity reads this as a threshold of 20 times the value. A value of 0
         // is allowed and makes that threshold 0.
         backvalue=config_builder.defineInRange("几秒后会自动收回",4,0,Integer.MAX_VALUE);
         config_builder.pop();
        config = config_builder.build();
    }
    @SubscribeEvent
    static void onLoad(final ModConfigEvent configEvent) {
    }
}
