// Stand-in for Minecraft's PlayerEntity: a player with an inventory (main hand = selected hotbar slot), item cooldowns and the status messages it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory inventory = new PlayerInventory(this);
    /** The open menu; null when none is open (there is no inventory menu here). */
    public Container field_71070_bA;
    /** Every status message sent to the player, in order. */
    public final List<ITextComponent> messages = new ArrayList<>();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    protected PlayerEntity(World world) {
        super(null, world);
        this.width = 0.6F;
        this.height = 1.8F;
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    public ItemStack func_184586_b(Hand hand) {
        return inventory.func_70301_a(hand == Hand.MAIN_HAND ? inventory.currentItem : PlayerInventory.OFFHAND_SLOT);
    }

    public void setHeldItem(Hand hand, ItemStack stack) {
        inventory.func_70299_a(hand == Hand.MAIN_HAND ? inventory.currentItem : PlayerInventory.OFFHAND_SLOT, stack);
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        messages.add(message);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public boolean func_191521_c(ItemStack stack) {
        return inventory.addItemStackToInventory(stack);
    }

    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        return OptionalInt.empty();
    }

    /** Closes the open menu, telling the container. */
    public void closeScreen() {
        if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
        field_71070_bA = null;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldownTracker.tick();
    }
}
