// Stand-in for Forge's ForgeRegistries: the registries the mod uses, empty until vanilla holders (Blocks, Items, Feature) and the mod register into them.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.Feature;

public class ForgeRegistries
{
    /**
     * This stub holds only six registries, each a new empty ForgeRegistry; Forge's class has many
     * more, such as fluids.
     */
    public static final IForgeRegistry<Block> BLOCKS = create("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = create("item", Item.class);
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = create("block_entity_type", TileEntityType.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = create("entity_type", EntityType.class);
    public static final IForgeRegistry<Feature<?>> FEATURES = create("worldgen/feature", Feature.class);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = create("menu", ContainerType.class);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static <V> IForgeRegistry<V> create(String name, Class superType)
    {
        return new ForgeRegistry<V>(new ResourceLocation("minecraft", name), (Class<V>) superType);
    }
}
