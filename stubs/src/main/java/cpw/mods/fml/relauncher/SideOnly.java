// Stand-in for Forge's SideOnly (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kept at run time: a dedicated server refuses the classes marked CLIENT. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
