package aardvark.phytomining.blocks.container;

import aardvark.phytomining.init.ModContainers;
import aardvark.phytomining.util.WorldHelp;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public class BlueprintTableContainer extends Container {

    /**
     * Slot order is fixed by the add order: hotbar 0-8, main inventory 9-35, then the blueprint
     * slot 36. The shift-click index ranges below depend on this order.
     */
    private BlueprintTableContainer(int windowID, PlayerInventory playerInventory) {
        super(ModContainers.BLUEPRINT_TABLE_CONTAINER, windowID);

        // Java runs super() first, so this guard can only fire after the parent has already been
        // given the value.
        if (ModContainers.BLUEPRINT_TABLE_CONTAINER == null)
            throw new IllegalStateException("Must initialise BLUEPRINT_TABLE_CONTAINER before constructing a BlueprintTableContainer!");

        //Add player inventory as IItemHandler
        PlayerInvWrapper playerInventoryForge = new PlayerInvWrapper(playerInventory);

        final int SLOT_X_SPACING = 18;
        final int SLOT_Y_SPACING = 18;
        final int HOTBAR_XPOS = 8;
        final int HOTBAR_YPOS = 142;
        //Add hotbar slots (9 columns)
        for(int x = 0; x < 9; x++) {
            func_75146_a(new SlotItemHandler(playerInventoryForge, x, HOTBAR_XPOS + SLOT_X_SPACING * x, HOTBAR_YPOS));
        }

        final int PLAYER_INVENTORY_XPOS = 8;
        // Add inventory slots (9*3)
        for(int y = 0; y < 3; y++) {
            for(int x = 0; x < 9; x++){
                // The main inventory follows the 9 hotbar slots. For example, row 1 column 0 is 9
                // + 1*9 + 0 = 18.
                int slotNumber = HOTBAR_SLOT_COUNT + y * 9 + x;
                int xpos = PLAYER_INVENTORY_XPOS + x*SLOT_X_SPACING;
                // The rows sit at y 84, 102 and 120, above the hotbar at 142.
                int ypos = PLAYER_INVENTORY_YPOS + y*SLOT_Y_SPACING;
                func_75146_a(new SlotItemHandler(playerInventoryForge, slotNumber, xpos, ypos));
            }
        }

        // blueprintSlot is a field initialiser, so it is already set when this constructor body
        // runs. The slot sits at x 26, y 36.
        this.func_75146_a(new Slot(this.blueprintSlot, 0, 16 + 10, 36));

    }



    /**
     * The blueprintSlot argument is never read; every container builds its own single-slot
     * inventory.
     */
    public static BlueprintTableContainer createContainerServerSide(int windowID, PlayerInventory playerInventory,
                                                          CraftingInventory blueprintSlot) {
        return new BlueprintTableContainer(windowID, playerInventory);
    }

    // Creates a BlueprintTableContainer ClientSide
    public static BlueprintTableContainer createContainerClientSide(int windowID,
                                                          PlayerInventory playerInventory,
                                                          PacketBuffer extraData) {
        // extraData is not read.
        return new BlueprintTableContainer(windowID, playerInventory);
    }

    public static BlueprintTableContainer create(int windowID, PlayerInventory playerInventory) {
        return new BlueprintTableContainer(windowID, playerInventory);
    }

    /**
     * Whether the player may keep using this container is left to blueprintSlot's check.
     */
    public boolean func_75145_c(PlayerEntity playerIn) {
        return this.blueprintSlot.func_70300_a(playerIn);
    }

    // This is where you specify what happens when a player shift clicks a slot in the gui
    // returns ItemStack.EMPTY if the source slot is empty, or if none of the the source slot items could be moved
    //   otherwise, returns a copy of the source stack
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int sourceSlotIndex) {
        Slot sourceSlot = this.field_75151_b.get(sourceSlotIndex);
        if (sourceSlot == null || !sourceSlot.func_75216_d()) return ItemStack.field_190927_a;
        ItemStack sourceStack = sourceSlot.func_75211_c();
        // The copy is taken before merging, so the caller gets the stack as it was before the
        // move.
        ItemStack copyOfSourceStack = sourceStack.func_77946_l();

        // Player slots 0-35 move only into slot 36, and slot 36 moves only back into 0-35. Any
        // other index returns EMPTY with nothing changed.
        if(sourceSlotIndex >= VANILLA_FIRST_SLOT_INDEX && sourceSlotIndex < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            if (!this.func_75135_a(sourceStack, BLUEPRINT_SLOT_INDEX, BLUEPRINT_SLOT_INDEX + BLUEPRINT_SLOT_COUNT, false)) {
                return ItemStack.field_190927_a;
            }
        } else if(sourceSlotIndex >= BLUEPRINT_SLOT_INDEX && sourceSlotIndex < BLUEPRINT_SLOT_INDEX + BLUEPRINT_SLOT_COUNT) {
            if (!this.func_75135_a(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) {
                return ItemStack.field_190927_a;
            }
        } else {
            return ItemStack.field_190927_a;
        }
        // If stack size == 0 (the entire stack was moved) set slot contents to empty
        if (sourceStack.func_190916_E() == 0) {
            sourceSlot.func_75215_d(ItemStack.field_190927_a);
        } else {
            sourceSlot.func_75218_e();
        }

        sourceSlot.func_190901_a(playerIn, sourceStack);
        return copyOfSourceStack;
    }


    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        //Return item in slot to player
        ItemStack stack = blueprintSlot.func_70301_a(0);
        // Any stack that is not Items.field_190931_a goes to WorldHelp.addOrDrop before the
        // parent's close handling.
        if(stack.func_77973_b() != Items.field_190931_a){
            WorldHelp.addOrDrop(playerIn, stack, playerIn.field_70170_p);
        }
        super.func_75134_a(playerIn);
    }

    // Single-slot inventory holding the blueprint; "this" is the container that owns it

    public CraftingInventory blueprintSlot = new CraftingInventory(this, 1, 1);


    // These constants are used by transferStackInSlot() to quickly move the stack into the correct slot
    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;

    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * 0 + 9 + 27 = 36, the index right after the player slots.
     */
    public static final int BLUEPRINT_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;
    private static final int BLUEPRINT_SLOT_COUNT = 1;
    /**
     * Also used in the constructor as the y of the top main inventory row.
     */
    public static final int PLAYER_INVENTORY_YPOS = 84;

    // slot index is the unique index for all slots in this container i.e. 0 - 35 for the player inventory then 36 for the blueprint slot

}
