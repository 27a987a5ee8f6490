// Stand-in for Minecraft's Minecraft (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/**
 * The client. The renderer is not rebuilt: drawing calls are recorded in `drawn`, each with the
 * colour it was drawn in. Before the first screen is shown it makes a hidden GLFW window with a
 * current OpenGL context, as the game has one, so the mod's own GL11 calls run for real.
 */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private static long window;

    public final TextureManager field_71446_o = new TextureManager();
    private final TextureMap textureMap = new TextureMap();
    private final RenderItem renderItem = new RenderItem();
    public final FontRenderer fontRenderer = new FontRenderer();
    public final List<String> drawn = new ArrayList<String>();
    public GuiScreen currentScreen;

    public static Minecraft func_71410_x() { return instance; }

    public TextureManager func_110434_K() { return field_71446_o; }
    public TextureMap func_147117_R() { return textureMap; }
    public RenderItem func_175599_af() { return renderItem; }

    /** 1.7.10 icons: every registered block and item registers its icons in the block texture map */
    public void registerIcons() {
        for (Block b : GameRegistry.blocks.values()) b.func_149651_a(textureMap);
        for (Item i : GameRegistry.items.values()) i.func_94581_a(textureMap);
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (window == 0) {
            if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: no display");
            GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
            window = GLFW.glfwCreateWindow(427, 240, "Minecraft", 0, 0);
            if (window == 0) throw new IllegalStateException("no OpenGL window");
            GLFW.glfwMakeContextCurrent(window);
            GL.createCapabilities();
        }
        // Sets the fields setWorldAndResolution would set but never calls initGui, and a null
        // screen throws, where the game takes null to close the screen.
        screen.field_146297_k = this;
        screen.field_146294_l = 427;
        screen.field_146295_m = 240;
        screen.field_146289_q = fontRenderer;
        currentScreen = screen;
    }

    /** Records a drawing call with the given colour, or with OpenGL's current colour when none is given. */
    public static void record(String what, int[] rgb) {
        if (rgb == null && window != 0) {
            float[] c = new float[4];
            GL11.glGetFloatv(GL11.GL_CURRENT_COLOR, c);
            rgb = new int[] {Math.round(c[0] * 255), Math.round(c[1] * 255), Math.round(c[2] * 255)};
        }
        instance.drawn.add(rgb == null ? what : what + String.format(" #%02x%02x%02x", rgb[0], rgb[1], rgb[2]));
    }
}
