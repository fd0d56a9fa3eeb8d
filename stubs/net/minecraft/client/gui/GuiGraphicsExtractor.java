// Stand-in for Minecraft's GUI drawing: draws into an image instead of the screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    private final Graphics2D graphics;

    public GuiGraphicsExtractor(BufferedImage image) {
        this.graphics = image.createGraphics();
    }

    public void fill(int x0, int y0, int x1, int y1, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x0, y0, x1 - x0, y1 - y0);
    }

    /**
     * texW and texH are ignored here and the file is sampled at its real size; Minecraft scales u
     * and v by them.
     */
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        try {
            var image = ImageIO.read(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
            graphics.drawImage(image, x, y, x + w, y + h, (int) u, (int) v, (int) u + w, (int) v + h, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
