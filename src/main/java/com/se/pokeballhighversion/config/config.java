package com.se.pokeballhighversion.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class config {
public static ForgeConfigSpec.DoubleValue healvalue;
public static ForgeConfigSpec.IntValue bakevalue;
public static ForgeConfigSpec config;
     static {
         ForgeConfigSpec.Builder config_bulider = new ForgeConfigSpec.Builder();
         config_bulider.push("general");
         config_bulider.comment("how much health the protects poke ball heals per second");
         config_bulider.comment("保护精灵球每秒会治疗多少血量");
         healvalue = config_bulider.defineInRange("每秒治疗量", 0.1,0,Double.MAX_VALUE);

         config_bulider.comment("已捕捉生物的精灵球发射后,会在几秒后自动收回");
         bakevalue=config_bulider.defineInRange("几秒后会自动收回",4,0,Integer.MAX_VALUE);
         config_bulider.pop();
        config = config_bulider.build();
    }
    @SubscribeEvent
    static void onLoad(final ModConfigEvent configEvent) {
    }
}
