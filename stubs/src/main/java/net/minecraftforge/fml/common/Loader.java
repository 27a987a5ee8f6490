// Stand-in for Forge's Loader (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fml.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import net.minecraft.client.Minecraft;

/**
 * Loads a mod as FML does, for either Forge package: creates the @Mod class, sets its
 * @Mod.Instance and @SidedProxy fields, then runs its preinit, init and postinit handlers. On a
 * dedicated server it runs in a ServerClassLoader.
 */
public class Loader {
    private static String activeModId = "minecraft";

    /**
     * A dedicated server, a process of its own: the mod and this stand-in are loaded anew, without
     * the game's net.minecraft.client classes and the mod's classes marked @SideOnly(CLIENT).
     */
    private static class ServerClassLoader extends URLClassLoader {
        ServerClassLoader(Class<?> modClass) {
            super(new URL[] {modClass.getProtectionDomain().getCodeSource().getLocation(), Loader.class.getProtectionDomain().getCodeSource().getLocation()}, modClass.getClassLoader());
        }

        @Override
        protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (name.startsWith("net.minecraft.client."))
                throw new ClassNotFoundException(name + " is client-only");
            if (findResource(name.replace('.', '/') + ".class") == null) return super.loadClass(name, resolve);
            Class<?> c = findLoadedClass(name);
            if (c == null) c = findClass(name);
            if (String.valueOf(find(c.getAnnotations(), "SideOnly")).endsWith("CLIENT)"))
                throw new ClassNotFoundException(name + " is client-only");
            return c;
        }
    }

    /** false only inside a dedicated server's ServerClassLoader */
    public static boolean isClient() { return !Loader.class.getClassLoader().getClass().getName().equals(ServerClassLoader.class.getName()); }

    public static String qualify(String name) { return name.contains(":") ? name : activeModId + ":" + name; }

    private static Object attribute(Annotation a, String name) throws Exception {
        return a.annotationType().getMethod(name).invoke(a);
    }

    private static Annotation find(Annotation[] all, String simpleName) {
        for (Annotation a : all) if (a.annotationType().getSimpleName().equals(simpleName)) return a;
        return null;
    }

    /** the mod id of an id string, a @Mod class or a @Mod instance */
    public static String modId(Object mod) {
        if (mod instanceof String) return (String) mod;
        try {
            return (String) attribute(find((mod instanceof Class ? (Class<?>) mod : mod.getClass()).getAnnotations(), "Mod"), "modid");
        } catch (Exception e) {
            throw new IllegalArgumentException("not a mod: " + mod, e);
        }
    }

    public static Object load(Class<?> modClass, boolean client) throws Exception {
        if (!client && isClient()) {
            ClassLoader server = new ServerClassLoader(modClass);
            return server.loadClass(Loader.class.getName()).getMethod("load", Class.class, boolean.class).invoke(null, server.loadClass(modClass.getName()), false);
        }
        activeModId = modId(modClass);
        Object mod = modClass.newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            // The value of @Mod.Instance is ignored, so the field always gets the mod being
            // loaded; FML injects the mod that value names.
            if (find(f.getAnnotations(), "Instance") != null) f.set(null, mod);
            Annotation proxy = find(f.getAnnotations(), "SidedProxy");
            if (proxy != null) f.set(null, Class.forName((String) attribute(proxy, client ? "clientSide" : "serverSide")).newInstance());
        }
        for (String event : new String[] {"FMLPreInitializationEvent", "FMLInitializationEvent", "FMLPostInitializationEvent"}) {
            for (Method m : modClass.getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (find(m.getAnnotations(), "EventHandler") != null && params.length == 1 && params[0].getSimpleName().equals(event))
                    m.invoke(mod, params[0].newInstance());
            }
        }
        activeModId = "minecraft";
        if (client) Minecraft.func_71410_x().registerIcons();
        return mod;
    }
}
