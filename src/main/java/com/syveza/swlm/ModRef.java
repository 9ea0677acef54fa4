/*
 * Gives the code one logger named swlm and res, which turns a path such as "stone" into the id
 * swlm:stone.
 */
package com.syveza.swlm;

import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's logger and ids.
 */
public final class ModRef {

    public static final Logger LOGGER = LoggerFactory.getLogger("swlm");

    private ModRef() {
    }

    /** {@code swlm:<path>}. */
    public static ResourceLocation res(String path) {
        return ResourceLocation.fromNamespaceAndPath("swlm", path);
    }
}
