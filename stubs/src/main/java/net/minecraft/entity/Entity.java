// Stand-in for Minecraft's Entity: position, rotation, motion and a hitbox sized by its type; no physics unless a subclass ticks; no network, so no spawn packet.
package net.minecraft.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    /** rotationPitch in degrees: negative looks up. */
    public float field_70125_A;
    /** rotationYaw in degrees: 0 faces south, 90 west. */
    public float field_70177_z;
    protected final Random rand = new Random();
    protected float width;
    protected float height;
    private double posX;
    private double posY;
    private double posZ;
    private double motionX;
    private double motionY;
    private double motionZ;
    private boolean removed;

    public Entity(@Nullable EntityType<?> type, World world) {
        this.field_70170_p = world;
        if (type != null) {
            this.width = type.getWidth();
            this.height = type.getHeight();
        }
    }

    public void func_70071_h_() {
    }

    public void func_70106_y() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public double getPosYEye() {
        return posY + getEyeHeight();
    }

    public Vector3d getMotion() {
        return new Vector3d(motionX, motionY, motionZ);
    }

    public void setMotion(double x, double y, double z) {
        motionX = x;
        motionY = y;
        motionZ = z;
    }

    /** The hitbox: width x height x width standing on the position. */
    public AxisAlignedBB getBoundingBox() {
        double half = width / 2.0D;
        return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + height, posZ + half);
    }

    /** A status byte from World.setEntityState, as the client gets it. */
    public void func_70103_a(byte id) {
    }

    public IPacket<?> func_213297_N() {
        return null;
    }
}
