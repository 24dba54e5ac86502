// Stand-in for Minecraft's LockCode: a container lock, saved under "Lock" unless empty.
package net.minecraft.world;

import net.minecraft.nbt.CompoundNBT;

public class LockCode {
    public static final LockCode field_180162_a = new LockCode("");

    private final String lock;

    public LockCode(String lock) {
        this.lock = lock;
    }

    public void func_180157_a(CompoundNBT nbt) {
        if (!lock.isEmpty()) {
            nbt.func_74778_a("Lock", lock);
        }
    }

    public static LockCode func_180158_b(CompoundNBT nbt) {
        return nbt.func_74764_b("Lock") ? new LockCode(nbt.func_74779_i("Lock")) : field_180162_a;
    }
}
