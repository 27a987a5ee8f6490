/*
 * Mod entry point. Pre-initialisation builds the potion item, the cauldron item and two blocks,
 * and registers them along with the GUI handler, two shapeless recipes and the cauldron tile
 * entity. Initialisation then binds inventory models, on the client only. Forge runs preinit
 * before init, and this order matters: init looks up the blocks' items, which exist only once the
 * blocks are registered.
 */
package com.brasalin.brewingPlus;

import com.brasalin.brewingPlus.Cauldron.TileEntityCauldron;
import com.brasalin.brewingPlus.Cauldron.TreatedCauldronItem;
import com.brasalin.brewingPlus.Cauldron.blockCauldron;
import com.brasalin.brewingPlus.Potions.PotionPlus;
import com.brasalin.brewingPlus.blocks.DummyBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = MainBrewingPlusClass.MODID, name = "brewingPlus", version = MainBrewingPlusClass.VERSION)
public class MainBrewingPlusClass {
	/**
	 * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server.
	 */
	@SidedProxy(clientSide = "com.brasalin.brewingPlus.ClientProxy", serverSide = "com.brasalin.brewingPlus.CommonProxy")
	public static CommonProxy proxy;
	
    @Mod.Instance(value = MainBrewingPlusClass.MODID)
	public static MainBrewingPlusClass instance;
    
    /**
     * Created when the class loads, and registered under MODID in preinit.
     */
    public static brewingPlusGuiHandler guiHandler = new brewingPlusGuiHandler();
    
    public static Block TreatedCauldron;
    public static Block DummyBlock;
	
    public static Item Potion;
    public static Item TreatedCauldronItem;
    public static Item RedShard;
    
    /**
     * Allows the four values 0 to 3 inclusive.
     */
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 3);
    
    public static Material materialRedWater;

    /**
     * Also used as the creative tab label and the GUI handler key, and, in lower case, as the
     * texture domain in GuiCauldron.
     */
    public static final String MODID = "brewingPlus";
    public static final String VERSION = "0.0.3";
    
    /**
     * The tab returns TreatedCauldronItem as its icon item, so the icon is null until preinit
     * assigns that item.
     */
    public static CreativeTabs brewingPlusTab = new CreativeTabs(MODID)
    { 
    	@Override
	   	  public Item func_78016_d() { 
	   	     return MainBrewingPlusClass.TreatedCauldronItem; 
	   	    } 
	   	};
    
    
	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event) {
		// The builder-style calls set the unlocalized name and the creative tab before
		// registration.
		Potion = new PotionPlus().func_77655_b("Potion+").func_77637_a(brewingPlusTab);
		TreatedCauldronItem = new TreatedCauldronItem().func_77655_b("TreatedCauldron").func_77637_a(brewingPlusTab);
		
		// Hardness 1.5 and blast resistance 10.
		TreatedCauldron = new blockCauldron().func_149663_c("TreatedCauldron").func_149711_c(1.5f).func_149752_b(10.0f);
		DummyBlock = new DummyBlock().func_149663_c("Block");
		
		// Registry names are separate from the unlocalized names set above, for example potion
		// versus Potion+.
		GameRegistry.registerItem(Potion, "potion");
		GameRegistry.registerItem(TreatedCauldronItem, "TreatedCauldronItem");
		NetworkRegistry.INSTANCE.registerGuiHandler(MODID, guiHandler);
		GameRegistry.registerBlock(TreatedCauldron, "TreatedCauldron");
		GameRegistry.registerBlock(DummyBlock, "cauldron_water");
	    // One each of nine ingredient stacks, in any arrangement, yields one cauldron item.
	    GameRegistry.addShapelessRecipe(new ItemStack(TreatedCauldronItem), new Object[] {new ItemStack(Items.field_151060_bw), new ItemStack(Item.func_150898_a(Blocks.field_150451_bX)), new ItemStack(Item.func_150898_a(Blocks.field_150426_aN)), new ItemStack(Items.field_151071_bq), new ItemStack(Items.field_151073_bk), new ItemStack(Items.field_151064_bs), new ItemStack(Items.field_151072_bj),  new ItemStack(Items.field_151069_bo), new ItemStack(Items.field_151066_bu)});
	    
	    // A second recipe with two ingredients gives the same item.
	    GameRegistry.addShapelessRecipe(new ItemStack(TreatedCauldronItem), new Object[] {new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151066_bu)});
	    
	    // Shares the name TreatedCauldron with the block, because tile entities have their own
	    // registry.
	    GameRegistry.registerTileEntity(TileEntityCauldron.class, "TreatedCauldron");
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Item models exist only on the client; a dedicated server has no Minecraft client.
		if (event.getSide().isClient()) {
			// Only metadata 0 gets a model; the potion reuses Minecraft's drinkable bottle model.
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Potion, 0, new ModelResourceLocation("minecraft:bottle_drinkable", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(TreatedCauldronItem, 0, new ModelResourceLocation("brewingplus:TreatedCauldronItem", "inventory"));
		    // Both blocks' items show Minecraft's cauldron model.
		    Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(DummyBlock), 0, new ModelResourceLocation("cauldron", "inventory"));
			Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(TreatedCauldron), 0, new ModelResourceLocation("cauldron", "inventory"));
		}
	}
	
	@Mod.EventHandler
	public void Postinit(FMLPostInitializationEvent event) {
	
	
	}

}
