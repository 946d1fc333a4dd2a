/*
 * Builds a menu of 36 player-inventory slots followed by six slots over a six-entry
 * SimpleContainer. When a target entity is given, each of the six slots overrides two callbacks so
 * that its content is pushed to, or replaced on, one equipment slot of that entity, and the
 * container is filled from the entity's current equipment. Without a target the six slots are
 * plain and changes stay in the container. The quick-move and merge overrides transfer nothing,
 * and the validity check accepts any player.
 */
package com.se.pokeballhighversion.gui.menu;

import com.se.pokeballhighversion.gui.MenuRegister;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Menu slot order: indices 0–26 are inventory 9–35, 27–35 are inventory 0–8, and 36–41 are
 * container entries 0–5.
 */
public class EntitySlotMenu extends AbstractContainerMenu {
    /**
     * Entries 0 to 5 stand for HEAD, CHEST, LEGS, FEET, OFFHAND and MAINHAND when a target is
     * given.
     */
    public Container slot = new SimpleContainer(6);


    public EntitySlotMenu(int id, Inventory inv) {
        // Passes null level and target, so the else branch builds six plain slots.
        this(id, inv,null,null);
    }

    public EntitySlotMenu(int id, Inventory inv, Level level, LivingEntity target) {
        // get() only works once the MenuRegister entry has been registered.
        super(MenuRegister.entitySlotMenu.get(), id);

        // Three rows of nine over inventory indices 9 to 35; for example si=2, sj=8 gives index 8
        // + 3*9 = 35 at x=152, y=120.
        for (int si = 0; si < 3;si++){
            for (int sj = 0; sj <9; sj++){
                this.m_38897_(new Slot(inv,sj + (si + 1) * 9, 8 + sj * 18,84 + si * 18));
            }
        }

        // Inventory indices 0 to 8 sit in one row at y=142, below the three rows.
        for (int si = 0; si < 9;si++){
            this.m_38897_(new Slot(inv,si,8 + si * 18,142));
        }

        if(target != null){
            // each slot mirrors one equipment slot of the target entity
            this.m_38897_(new Slot(slot,0,8,14){
                // After the base call, hands this slot's current item (m_7993_) to target.m_8061_
                // for HEAD, so the entity follows the slot.
                @Override
                public void m_6654_(){
                    super.m_6654_();
                    target.m_8061_(EquipmentSlot.HEAD,m_7993_());
                }

                // After the base call, sets the target's HEAD to ItemStack.f_41583_ instead of
                // leaving the old item on the entity.
                @Override
                public void m_142406_(Player player, ItemStack itemStack) {
                    super.m_142406_(player, itemStack);
                    target.m_8061_(EquipmentSlot.HEAD,ItemStack.f_41583_);
                }
            });

            // Same pattern as container entry 0, using CHEST; entries 2 to 5 repeat it for LEGS,
            // FEET, OFFHAND and MAINHAND.
            this.m_38897_(new Slot(slot,1,26,14){
                @Override
                public void m_6654_(){
                    super.m_6654_();
                    target.m_8061_(EquipmentSlot.CHEST,m_7993_());
                }

                @Override
                public void m_142406_(Player player, ItemStack itemStack) {
                    super.m_142406_(player, itemStack);
                    target.m_8061_(EquipmentSlot.CHEST,ItemStack.f_41583_);
                }
            });

            this.m_38897_(new Slot(slot,2,44,14){
                @Override
                public void m_6654_(){
                    super.m_6654_();
                    target.m_8061_(EquipmentSlot.LEGS,m_7993_());
                }

                @Override
                public void m_142406_(Player player, ItemStack itemStack) {
                    super.m_142406_(player, itemStack);
                    target.m_8061_(EquipmentSlot.LEGS,ItemStack.f_41583_);
                }
            });

            this.m_38897_(new Slot(slot,3,62,14){
                @Override
                public void m_6654_(){
                    super.m_6654_();
                    target.m_8061_(EquipmentSlot.FEET,m_7993_());
                }

                @Override
                public void m_142406_(Player player, ItemStack itemStack) {
                    super.m_142406_(player, itemStack);
                    target.m_8061_(EquipmentSlot.FEET,ItemStack.f_41583_);
                }
            });

            // x jumps from 62 to 103, leaving a gap between the HEAD–FEET slots and the two hand
            // slots.
            this.m_38897_(new Slot(slot,4,103,14){
                @Override
                public void m_6654_(){
                    super.m_6654_();
                    target.m_8061_(EquipmentSlot.OFFHAND,m_7993_());
                }

                @Override
                public void m_142406_(Player player, ItemStack itemStack) {
                    super.m_142406_(player, itemStack);
                    target.m_8061_(EquipmentSlot.OFFHAND,ItemStack.f_41583_);
                }
            });

            this.m_38897_(new Slot(slot,5,121,14){
                @Override
                public void m_6654_(){
                    super.m_6654_();
                    target.m_8061_(EquipmentSlot.MAINHAND,m_7993_());
                }

                @Override
                public void m_142406_(Player player, ItemStack itemStack) {
                    super.m_142406_(player, itemStack);
                    target.m_8061_(EquipmentSlot.MAINHAND,ItemStack.f_41583_);
                }
            });

            // Writes straight into the container rather than through the slots, so the overridden
            // slot callbacks are not invoked while seeding.
            slot.m_6836_(0,target.m_6844_(EquipmentSlot.HEAD));
            slot.m_6836_(1,target.m_6844_(EquipmentSlot.CHEST));
            slot.m_6836_(2,target.m_6844_(EquipmentSlot.LEGS));
            slot.m_6836_(3,target.m_6844_(EquipmentSlot.FEET));
            slot.m_6836_(4,target.m_6844_(EquipmentSlot.OFFHAND));
            slot.m_6836_(5,target.m_6844_(EquipmentSlot.MAINHAND));
        }else {

            // Same container entries and positions as the target branch, but with no overrides.
            this.m_38897_(new Slot(slot,0,8,14));

            this.m_38897_(new Slot(slot,1,26,14));

            this.m_38897_(new Slot(slot,2,44,14));

            this.m_38897_(new Slot(slot,3,62,14));

            this.m_38897_(new Slot(slot,4,103,14));

            this.m_38897_(new Slot(slot,5,121,14));
        }
    }

    // shift-clicking moves nothing
    @Override
    public @NotNull ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    /**
     * Reports no merge for any range or direction.
     */
    @Override
    protected boolean m_38903_(ItemStack itemStack, int startIndex, int endIndex, boolean reverseDirection) {
        return false;
    }

    /**
     * Returns true for any player.
     */
    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
