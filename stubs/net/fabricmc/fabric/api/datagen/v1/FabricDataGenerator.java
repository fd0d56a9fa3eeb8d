// Stand-in for the Fabric API's data generator; it holds no providers.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
