// Stand-in for the base mod jujutsucraft's item list (the mod is not on any registry): plain items.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");
	public static final RegistryObject<Item> BLACK_ROPE = register("black_rope");
	public static final RegistryObject<Item> CLOTHES_FUSHIGURO_TOJI_CHESTPLATE = register("clothes_fushiguro_toji_chestplate");
	public static final RegistryObject<Item> CLOTHES_FUSHIGURO_TOJI_LEGGINGS = register("clothes_fushiguro_toji_leggings");
	public static final RegistryObject<Item> CLOTHES_GETO_BOOTS = register("clothes_geto_boots");
	public static final RegistryObject<Item> CLOTHES_GETO_LEGGINGS = register("clothes_geto_leggings");
	public static final RegistryObject<Item> CLOTHES_HAKARI_KINJI_BOOTS = register("clothes_hakari_kinji_boots");
	public static final RegistryObject<Item> CLOTHES_HAKARI_KINJI_CHESTPLATE = register("clothes_hakari_kinji_chestplate");
	public static final RegistryObject<Item> CLOTHES_HAKARI_KINJI_HELMET = register("clothes_hakari_kinji_helmet");
	public static final RegistryObject<Item> CLOTHES_HAKARI_KINJI_LEGGINGS = register("clothes_hakari_kinji_leggings");
	public static final RegistryObject<Item> CLOTHES_KASHIMO_HAJIME_LEGGINGS = register("clothes_kashimo_hajime_leggings");
	public static final RegistryObject<Item> CLOTHES_ZENIN_CHESTPLATE = register("clothes_zenin_chestplate");
	public static final RegistryObject<Item> INVERTED_SPEAR_OF_HEAVEN = register("inverted_spear_of_heaven");
	public static final RegistryObject<Item> PLAYFUL_CLOUD = register("playful_cloud");
	public static final RegistryObject<Item> SCISSORS = register("scissors");
	public static final RegistryObject<Item> SWORD_MIWA_KASUMI = register("sword_miwa_kasumi");
	public static final RegistryObject<Item> UNIFORM_GOJO_BOOTS = register("uniform_gojo_boots");
	public static final RegistryObject<Item> UNIFORM_ITADORI_LEGGINGS = register("uniform_itadori_leggings");
	public static final RegistryObject<Item> UNIFORM_NORMAL_CHESTPLATE = register("uniform_normal_chestplate");
	public static final RegistryObject<Item> UNIFORM_NORMAL_LEGGINGS = register("uniform_normal_leggings");

	private static RegistryObject<Item> register(String name) {
		return REGISTRY.register(name, () -> new Item(new Item.Properties()));
	}
}
