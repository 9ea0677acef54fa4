package com.syveza.swlm.lightblock;

import net.minecraft.world.level.block.Block;

/**
 * A generated glowing copy of a base block.
 */
public interface LightVariant {

    /** The base block this variant is a copy of. */
    Block lightVariantBase();
}
