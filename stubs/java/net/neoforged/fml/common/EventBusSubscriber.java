// Stand-in for NeoForge 21.1: the launcher injects each static @SubscribeEvent method.
package net.neoforged.fml.common;

import java.lang.annotation.*;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    /** The dists in which the class is injected. */
    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

    /** Empty: the mod whose classes hold it. */
    String modid() default "";
}
