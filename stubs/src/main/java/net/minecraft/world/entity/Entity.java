// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final Set<String> tags = new HashSet<>();
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    protected Vec3 deltaMovement = new Vec3(0, 0, 0);
    protected float xRot;
    protected float yRot;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public float m_146909_() {
        return xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_146884_(Vec3 position) {
        this.position = position;
    }

    /**
     * Only drops the entity from the level's list and ignores the reason, unlike Minecraft, which
     * records the reason as the entity's removal.
     */
    public void m_142687_(RemovalReason reason) {
        level.entities.remove(this);
    }

    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public void m_20049_(String tag) {
        tags.add(tag);
    }

    public String m_20149_() {
        return uuid.toString();
    }

    /** save: the data with the type's id, as a chunk keeps it. */
    public boolean m_20223_(CompoundTag tag) {
        // Gives true every time, whereas Minecraft gives false for a removed entity or a
        // passenger.
        tag.m_128359_("id", EntityType.m_20613_(type).toString());
        m_20240_(tag);
        return true;
    }

    /** Scoreboard tags hold no spaces, so they are kept in one string. */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128359_("UUID", uuid.toString());
        tag.m_128359_("Tags", String.join(" ", tags));
        tag.putVec("Pos", position);
        tag.putVec("Motion", deltaMovement);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        // A tag with no UUID reads as an empty string and throws here, whereas Minecraft keeps the
        // current id then.
        uuid = UUID.fromString(tag.m_128461_("UUID"));
        tags.clear();
        for (String saved : tag.m_128461_("Tags").split(" ")) {
            if (!saved.isEmpty()) {
                tags.add(saved);
            }
        }
        position = tag.getVec("Pos");
        deltaMovement = tag.getVec("Motion");
        m_7378_(tag);
    }

    /** addAdditionalSaveData: what a kind of entity keeps beyond the common data. */
    protected void m_7380_(CompoundTag tag) {
    }

    /** readAdditionalSaveData */
    protected void m_7378_(CompoundTag tag) {
    }

    public void m_8119_() {
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
