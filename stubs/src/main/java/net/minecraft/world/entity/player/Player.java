// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Gives the selected stack for either hand, unlike Minecraft's off hand; numbers menus upward
 * without Minecraft's wrap at 100; and interact ignores a cancelled event and the entity's own
 * interaction.
 */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private int containerCounter;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(null, level, 20);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.getSelected();
    }

    public void m_5893_(MenuProvider provider) {
        containerMenu = provider.m_7208_(++containerCounter, inventory, this);
    }

    /** Turns the player's eyes to a point. */
    public void lookAt(Vec3 target) {
        double dx = target.f_82479_ - m_20185_(), dy = target.f_82480_ - getEyeY(), dz = target.f_82481_ - m_20189_();
        yRot = (float) Math.toDegrees(Math.atan2(-dx, dz));
        xRot = (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    /** Right-click in the air. */
    public void useItem() {
        m_21120_(InteractionHand.MAIN_HAND).getItem().m_7203_(m_9236_(), this, InteractionHand.MAIN_HAND);
    }

    /** Right-click on a block. */
    public void useItemOn(BlockHitResult hit) {
        m_21120_(InteractionHand.MAIN_HAND).getItem().m_6225_(new UseOnContext(this, InteractionHand.MAIN_HAND, hit));
    }

    /** Right-click on an entity: Forge's event first, then the held item on a mob. */
    public void interact(Entity target) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, InteractionHand.MAIN_HAND, target));
        ItemStack held = m_21120_(InteractionHand.MAIN_HAND);
        if (!held.isEmpty() && target instanceof LivingEntity mob) {
            held.getItem().m_6880_(held, this, mob, InteractionHand.MAIN_HAND);
        }
    }
}
