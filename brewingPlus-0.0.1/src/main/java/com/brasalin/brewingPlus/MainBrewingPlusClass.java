/*
 * Declares the mod and, in preinit, creates and registers its content: the potion item, the
 * cauldron item and block, the cauldron tile entity, a GUI handler, one shapeless recipe, and a
 * fluid with its block and bucket. Forge injects the side-specific proxy and the mod instance into
 * the static fields. Registration order matters: the fluid is registered before its block is built
 * from it, and that block is created before the bucket that takes it. The init and postinit
 * handlers do nothing.
 */
package com.brasalin.brewingPlus;

import com.brasalin.brewingPlus.Cauldron.RenderingHandler;
import com.brasalin.brewingPlus.Cauldron.TileEntityCauldron;
import com.brasalin.brewingPlus.Cauldron.TreatedCauldronItem;
import com.brasalin.brewingPlus.Cauldron.blockCauldron;
import com.brasalin.brewingPlus.Potions.PotionPlus;
import com.brasalin.brewingPlus.fluids.bucketRedWater;
import com.brasalin.brewingPlus.fluids.fluidRedWater;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

@Mod(modid = MainBrewingPlusClass.MODID, name = "brewingPlus", version = MainBrewingPlusClass.VERSION)
public class MainBrewingPlusClass
{
	/**
	 * Forge fills this field with the client or the common proxy class, depending on which side is
	 * running.
	 */
	@SidedProxy(clientSide="com.brasalin.brewingPlus.ClientProxy", serverSide="com.brasalin.brewingPlus.CommonProxy")  
	public static CommonProxy proxy;
	@Mod.Instance(MainBrewingPlusClass.MODID)  
	public static MainBrewingPlusClass instance;
	
	/**
	 * Created when the class loads, and registered with the network registry in preinit.
	 */
	public static brewingPlusGuiHandler guiHandler = new brewingPlusGuiHandler();
	public static Block TreatedCauldron;
	public static Item Potion;
	public static Item TreatedCauldronItem;
	/**
	 * Reserved once in preinit on the client, so the renderer registered there and any code
	 * reading this field use the same id; a dedicated server renders nothing and leaves it 0.
	 */
	public static int CauldronRenderID;
	public static Item RedShard;
	public static Material materialRedWater;
	
	public static final String MODID = "brewingPlus";
	public static final String VERSION = "0.0.1";
	
	/**
	 * The tab icon reads TreatedCauldronItem when asked, not at construction, because the field is
	 * still null until preinit assigns it.
	 */
	public static CreativeTabs brewingPlusTab = new CreativeTabs(MODID) {
		@Override
		public Item func_78016_d() {
			return TreatedCauldronItem;
		}
	};
	
    @Mod.EventHandler
    public void preinit(FMLPreInitializationEvent event)
    {
    	// Render handlers exist only on the client, so the render id is reserved here only when
    	// running as a client.
    	if (event.getSide().isClient())
    	{
    		CauldronRenderID = RenderingRegistry.getNextAvailableRenderId();
    		RenderingRegistry.registerBlockHandler(CauldronRenderID, new RenderingHandler());
    	}
    	Potion = new PotionPlus().func_77655_b("Potion+").func_77637_a(brewingPlusTab);
    	TreatedCauldronItem = new TreatedCauldronItem().func_77655_b("TreatedCauldron").func_77637_a(brewingPlusTab).func_111206_d("cauldron");
    	// Sets the block's hardness to 1.5 and its resistance to 10.
    	TreatedCauldron = new blockCauldron().func_149663_c("BlockTreatedCauldron").func_149711_c(1.5F).func_149752_b(10F);
    	GameRegistry.registerItem(Potion, "potion");
    	GameRegistry.registerItem(TreatedCauldronItem, "TreatedCauldronItem");
    	// Registers the GUI handler under this mod's id, so GUI-open requests made with that id
    	// are served by this handler.
    	NetworkRegistry.INSTANCE.registerGuiHandler(MODID, guiHandler);
    	GameRegistry.registerBlock(TreatedCauldron, "BlockTreatedCauldron");
    	// Shapeless recipe with nine ingredients, one of each, in any arrangement, that makes one
    	// cauldron item.
    	GameRegistry.addShapelessRecipe(new ItemStack(TreatedCauldronItem), new Object[]{ new ItemStack(Items.field_151060_bw, 1),  new ItemStack(Item.func_150898_a(Blocks.field_150451_bX),1), new ItemStack(Item.func_150898_a(Blocks.field_150426_aN),1),new ItemStack(Items.field_151071_bq,1), new ItemStack(Items.field_151073_bk, 1),  new ItemStack(Items.field_151064_bs,1), new ItemStack(Items.field_151072_bj,1),  new ItemStack(Items.field_151069_bo,1), new ItemStack(Items.field_151066_bu,1)});
    	GameRegistry.registerTileEntity(TileEntityCauldron.class, "TreatedCauldron");
    	// Registers the fluid first, because the block constructor below takes it.
    	Fluid redWater = new Fluid("redWater");
    	FluidRegistry.registerFluid(redWater);
    	// The bucket is given the registered block that registerBlock returns, tying it to the
    	// fluid placed on use.
    	Block redWaterBlock = GameRegistry.registerBlock(new fluidRedWater(redWater).func_149663_c("fluidRedWater"), "fluidRedWater");
    	GameRegistry.registerItem(new bucketRedWater(redWaterBlock).func_77655_b("bucketRedWater").func_77637_a(brewingPlusTab), "bucketRedWater");
    }
	@Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {}
	@Mod.EventHandler
    public void Postinit(FMLPostInitializationEvent event)
    {}
}
