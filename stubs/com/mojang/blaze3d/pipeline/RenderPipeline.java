// Stand-in for Minecraft's render pipeline; the stand-in renderer has only one way to draw.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
