// Stand-in for the base mod jujutsucraft's entity type list (the mod is not on any registry).
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.entity.IshigoriRyuEntity;
import net.mcreator.jujutsucraft.entity.KashimoHajimeEntity;
import net.mcreator.jujutsucraft.entity.KenjakuEntity;
import net.mcreator.jujutsucraft.entity.ReggieStarEntity;
import net.mcreator.jujutsucraft.entity.SukunaEntity;
import net.mcreator.jujutsucraft.entity.SukunaFushiguroEntity;
import net.mcreator.jujutsucraft.entity.SukunaPerfectEntity;
import net.mcreator.jujutsucraft.entity.UraumeEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
	public static final RegistryObject<EntityType<IshigoriRyuEntity>> ISHIGORI_RYU = register("ishigori_ryu", EntityType.Builder.<IshigoriRyuEntity>m_20704_(IshigoriRyuEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<KashimoHajimeEntity>> KASHIMO_HAJIME = register("kashimo_hajime", EntityType.Builder.<KashimoHajimeEntity>m_20704_(KashimoHajimeEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<KenjakuEntity>> KENJAKU = register("kenjaku", EntityType.Builder.<KenjakuEntity>m_20704_(KenjakuEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<ReggieStarEntity>> REGGIE_STAR = register("reggie_star", EntityType.Builder.<ReggieStarEntity>m_20704_(ReggieStarEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<SukunaEntity>> SUKUNA = register("sukuna", EntityType.Builder.<SukunaEntity>m_20704_(SukunaEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<SukunaFushiguroEntity>> SUKUNA_FUSHIGURO = register("sukuna_fushiguro", EntityType.Builder.<SukunaFushiguroEntity>m_20704_(SukunaFushiguroEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<SukunaPerfectEntity>> SUKUNA_PERFECT = register("sukuna_perfect", EntityType.Builder.<SukunaPerfectEntity>m_20704_(SukunaPerfectEntity::new, MobCategory.MONSTER));
	public static final RegistryObject<EntityType<UraumeEntity>> URAUME = register("uraume", EntityType.Builder.<UraumeEntity>m_20704_(UraumeEntity::new, MobCategory.MONSTER));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return REGISTRY.register(name, () -> builder.m_20699_(0.6f, 1.8f).m_20712_(name));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		put(event, ISHIGORI_RYU.get());
		put(event, KASHIMO_HAJIME.get());
		put(event, KENJAKU.get());
		put(event, REGGIE_STAR.get());
		put(event, SUKUNA.get());
		put(event, SUKUNA_FUSHIGURO.get());
		put(event, SUKUNA_PERFECT.get());
		put(event, URAUME.get());
	}

	private static void put(EntityAttributeCreationEvent event, EntityType<? extends Monster> type) {
		event.put(type, Monster.m_33035_().m_22268_(Attributes.f_22276_, 200).m_22268_(Attributes.f_22279_, 0.3).m_22265_());
	}
}
