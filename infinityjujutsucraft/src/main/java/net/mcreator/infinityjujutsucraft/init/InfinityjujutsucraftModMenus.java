/*
 * Registers three menu types under the mod id, each made by IForgeMenuType.create from a menu
 * constructor reference; InfinityjujutsucraftModScreens later resolves these same fields with
 * get() to attach a screen to each one.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.world.inventory.BindingVowMenu;
import net.mcreator.infinityjujutsucraft.world.inventory.ClanGuiMenu;
import net.mcreator.infinityjujutsucraft.world.inventory.KenjakuTechniqueGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InfinityjujutsucraftModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, InfinityjujutsucraftMod.MODID);
	/**
	 * IForgeMenuType.create takes a factory that also receives the extra buffer sent when the menu
	 * is opened, so each constructor referenced here has to accept that form.
	 */
	public static final RegistryObject<MenuType<BindingVowMenu>> BINDING_VOW = REGISTRY.register("binding_vow", () -> IForgeMenuType.create(BindingVowMenu::new));
	public static final RegistryObject<MenuType<ClanGuiMenu>> CLAN_GUI = REGISTRY.register("clan_gui", () -> IForgeMenuType.create(ClanGuiMenu::new));
	public static final RegistryObject<MenuType<KenjakuTechniqueGuiMenu>> KENJAKU_TECHNIQUE_GUI = REGISTRY.register("kenjaku_technique_gui", () -> IForgeMenuType.create(KenjakuTechniqueGuiMenu::new));
}
