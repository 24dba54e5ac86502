/*
 * Registers tile entity types for the laser drill, quarry, ore quarry and experience smelter under
 * the phytomining namespace. Each type ties a tile entity constructor to one block from ModBlocks.
 * The suppliers call ModBlocks get() only when they run, so they rely on blocks being registered
 * before tile entity types, which is Forge's registry order.
 */
package aardvark.phytomining.init;

import aardvark.phytomining.blocks.tileentities.ExperienceSmelterTileEntity;
import aardvark.phytomining.blocks.tileentities.LaserDrillTileEntity;
import aardvark.phytomining.blocks.tileentities.OreQuarryTileEntity;
import aardvark.phytomining.blocks.tileentities.QuarryTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntityType {

	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "phytomining");

	/**
	 * Each builder receives exactly one block. Any further block meant to carry the same tile
	 * entity must be added to the func_223042_a call.
	 */
	public static final RegistryObject<TileEntityType<LaserDrillTileEntity>> LASER_DRILL =
			TILE_ENTITY_TYPES.register("laser_drill", () -> TileEntityType.Builder.func_223042_a(LaserDrillTileEntity::new, ModBlocks.LASER_DRILL.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<QuarryTileEntity>> QUARRY =
			TILE_ENTITY_TYPES.register("quarry", () -> TileEntityType.Builder.func_223042_a(QuarryTileEntity::new, ModBlocks.QUARRY.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<OreQuarryTileEntity>> ORE_QUARRY =
			TILE_ENTITY_TYPES.register("ore_quarry", () -> TileEntityType.Builder.func_223042_a(OreQuarryTileEntity::new, ModBlocks.ORE_QUARRY.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<ExperienceSmelterTileEntity>> EXPERIENCE_SMELTER =
			TILE_ENTITY_TYPES.register("experience_smelter", () -> TileEntityType.Builder.func_223042_a(ExperienceSmelterTileEntity::new, ModBlocks.EXPERIENCE_SMELTER.get()).func_206865_a(null));

}
