// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies straight on its motion: the stand-in has no gravity, drag or spread. */
public abstract class ThrowableItemProjectile extends Entity {
    private static final int STEPS = 10;
    private Entity owner;
    private String ownerUUID = "";

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_());
        owner = shooter;
        ownerUUID = shooter.m_20149_();
    }

    /** getOwner: after a reload the thrower is found again by its UUID among the level's entities. */
    public Entity m_19749_() {
        if (owner == null) {
            owner = m_9236_().entities.stream().filter(entity -> entity.m_20149_().equals(ownerUUID)).findFirst().orElse(null);
        }
        return owner;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128359_("Owner", ownerUUID);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ownerUUID = tag.m_128461_("Owner");
    }

    protected abstract Item m_7881_();

    /** The item it shows: nothing is drawn here, so it is not kept. */
    public void m_37446_(ItemStack item) {
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch + Math.toRadians(zOffset)), Math.cos(yaw) * Math.cos(pitch));
        // Adds none of the shooter's own motion and skips normalising the direction, unlike
        // Minecraft.
        deltaMovement = direction.m_82559_(new Vec3(velocity, velocity, velocity));
    }

    /** Moves by its motion in small steps, and stops at the first mob it reaches or solid block it enters. */
    @Override
    public void m_8119_() {
        Vec3 step = deltaMovement.m_82559_(new Vec3(1.0 / STEPS, 1.0 / STEPS, 1.0 / STEPS));
        for (int i = 0; i < STEPS; i++) {
            Vec3 from = m_20182_(), to = from.m_82549_(step);
            m_146884_(to);
            // a mob is reached when the ball is within the block-sized box above its feet
            AABB reach = new AABB(to.f_82479_ - 0.5, to.f_82480_ - 1, to.f_82481_ - 0.5, to.f_82479_ + 0.5, to.f_82480_, to.f_82481_ + 0.5);
            for (Entity entity : m_9236_().m_45933_(this, reach)) {
                // The thrower is never hit here, unlike Minecraft, where a projectile clear of its
                // thrower can hit it.
                if (entity instanceof LivingEntity && entity != m_19749_()) {
                    m_6532_(new EntityHitResult(entity));
                    return;
                }
            }
            BlockPos was = BlockPos.containing(from), at = BlockPos.containing(to);
            if (m_9236_().isSolid(at)) {
                m_6532_(new BlockHitResult(to, faceEntered(was, at), at));
                return;
            }
        }
    }

    private static Direction faceEntered(BlockPos was, BlockPos at) {
        if (at.y() != was.y()) {
            return at.y() < was.y() ? Direction.UP : Direction.DOWN;
        }
        if (at.x() != was.x()) {
            return at.x() < was.x() ? Direction.EAST : Direction.WEST;
        }
        return at.z() < was.z() ? Direction.SOUTH : Direction.NORTH;
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }
}
