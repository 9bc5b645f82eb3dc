/*
 * Registers sixteen monster entity types under fixed string names through a DeferredRegister, then
 * supplies each type's attribute set when Forge's EntityAttributeCreationEvent fires on the mod
 * bus. Each type's builder comes from its entity class's constructor reference, and each attribute
 * set comes from that class's static createAttributes. The string given to register serves both as
 * the registry key and as the argument to m_20712_. The same RegistryObject fields are later
 * resolved with get() inside registerAttributes, so the two lists have to stay in step.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.mcreator.infinityjujutsucraft.entity.GojoSatoruSchoolEntity;
import net.mcreator.infinityjujutsucraft.entity.HakariEntity;
import net.mcreator.infinityjujutsucraft.entity.ItadoriYujiGameEntity;
import net.mcreator.infinityjujutsucraft.entity.IvviRogEntity;
import net.mcreator.infinityjujutsucraft.entity.KamoNoritoshiGameEntity;
import net.mcreator.infinityjujutsucraft.entity.NobuakiZeninEntity;
import net.mcreator.infinityjujutsucraft.entity.SBEntity;
import net.mcreator.infinityjujutsucraft.entity.SBWeakEntity;
import net.mcreator.infinityjujutsucraft.entity.SuguruGetoEntity;
import net.mcreator.infinityjujutsucraft.entity.Sukuna3FingersEntity;
import net.mcreator.infinityjujutsucraft.entity.SukunaFushiguro15Entity;
import net.mcreator.infinityjujutsucraft.entity.TasukeEntity;
import net.mcreator.infinityjujutsucraft.entity.TsukumoYukiCurseEntity;
import net.mcreator.infinityjujutsucraft.entity.UiUiEntity;
import net.mcreator.infinityjujutsucraft.entity.UiUiShowEntity;
import net.mcreator.infinityjujutsucraft.entity.ZeninMaiEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class InfinityjujutsucraftModEntities {
	/**
	 * REGISTRY must stay declared first: static initialisers run top to bottom, and each type
	 * field below calls REGISTRY.register through register, which would hit a null field if
	 * REGISTRY came later. The namespace here is the literal string rather than the MODID constant
	 * the menu and particle registers use.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "infinityjujutsucraft");
	/**
	 * Every type follows one pattern: a builder from m_20704_ with the constructor reference and
	 * MobCategory.MONSTER, then m_20699_(0.6f, 1.8f). The builders are made when the class loads
	 * but become EntityType objects only when register's supplier runs.
	 */
	public static final RegistryObject<EntityType<SBEntity>> SB = register("sb", EntityType.Builder.<SBEntity>m_20704_(SBEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SBWeakEntity>> SB_WEAK = register("sb_weak", EntityType.Builder.<SBWeakEntity>m_20704_(SBWeakEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TsukumoYukiCurseEntity>> TSUKUMO_YUKI_CURSE = register("tsukumo_yuki_curse", EntityType.Builder.<TsukumoYukiCurseEntity>m_20704_(TsukumoYukiCurseEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Sukuna3FingersEntity>> SUKUNA_3_FINGERS = register("sukuna_3_fingers", EntityType.Builder.<Sukuna3FingersEntity>m_20704_(Sukuna3FingersEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SuguruGetoEntity>> SUGURU_GETO = register("suguru_geto", EntityType.Builder.<SuguruGetoEntity>m_20704_(SuguruGetoEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HakariEntity>> HAKARI = register("hakari", EntityType.Builder.<HakariEntity>m_20704_(HakariEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GojoSatoruSchoolEntity>> GOJO_SATORU_SCHOOL = register("gojo_satoru_school", EntityType.Builder.<GojoSatoruSchoolEntity>m_20704_(GojoSatoruSchoolEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NobuakiZeninEntity>> NOBUAKI_ZENIN = register("nobuaki_zenin", EntityType.Builder.<NobuakiZeninEntity>m_20704_(NobuakiZeninEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZeninMaiEntity>> ZENIN_MAI = register("zenin_mai", EntityType.Builder.<ZeninMaiEntity>m_20704_(ZeninMaiEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IvviRogEntity>> IVVI_ROG = register("ivvi_rog", EntityType.Builder.<IvviRogEntity>m_20704_(IvviRogEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TasukeEntity>> TASUKE = register("tasuke", EntityType.Builder.<TasukeEntity>m_20704_(TasukeEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SukunaFushiguro15Entity>> SUKUNA_FUSHIGURO_15 = register("sukuna_fushiguro_15", EntityType.Builder.<SukunaFushiguro15Entity>m_20704_(SukunaFushiguro15Entity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ItadoriYujiGameEntity>> ITADORI_YUJI_GAME = register("itadori_yuji_game", EntityType.Builder.<ItadoriYujiGameEntity>m_20704_(ItadoriYujiGameEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KamoNoritoshiGameEntity>> KAMO_NORITOSHI_GAME = register("kamo_noritoshi_game", EntityType.Builder.<KamoNoritoshiGameEntity>m_20704_(KamoNoritoshiGameEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UiUiEntity>> UI_UI = register("ui_ui", EntityType.Builder.<UiUiEntity>m_20704_(UiUiEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UiUiShowEntity>> UI_UI_SHOW = register("ui_ui_show", EntityType.Builder.<UiUiShowEntity>m_20704_(UiUiShowEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));

	/**
	 * Wraps the builder in a supplier, so m_20712_ runs with the same name used as the registry
	 * key, and only when the DeferredRegister fires; calling get() on the returned RegistryObject
	 * before that point fails.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Listens on the mod bus and pairs each of the sixteen RegistryObjects above with the closed
	 * builder from the matching entity class. A type added above also needs its own put here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SB.get(), SBEntity.createAttributes().m_22265_());
		event.put(SB_WEAK.get(), SBWeakEntity.createAttributes().m_22265_());
		event.put(TSUKUMO_YUKI_CURSE.get(), TsukumoYukiCurseEntity.createAttributes().m_22265_());
		event.put(SUKUNA_3_FINGERS.get(), Sukuna3FingersEntity.createAttributes().m_22265_());
		event.put(SUGURU_GETO.get(), SuguruGetoEntity.createAttributes().m_22265_());
		event.put(HAKARI.get(), HakariEntity.createAttributes().m_22265_());
		event.put(GOJO_SATORU_SCHOOL.get(), GojoSatoruSchoolEntity.createAttributes().m_22265_());
		event.put(NOBUAKI_ZENIN.get(), NobuakiZeninEntity.createAttributes().m_22265_());
		event.put(ZENIN_MAI.get(), ZeninMaiEntity.createAttributes().m_22265_());
		event.put(IVVI_ROG.get(), IvviRogEntity.createAttributes().m_22265_());
		event.put(TASUKE.get(), TasukeEntity.createAttributes().m_22265_());
		event.put(SUKUNA_FUSHIGURO_15.get(), SukunaFushiguro15Entity.createAttributes().m_22265_());
		event.put(ITADORI_YUJI_GAME.get(), ItadoriYujiGameEntity.createAttributes().m_22265_());
		event.put(KAMO_NORITOSHI_GAME.get(), KamoNoritoshiGameEntity.createAttributes().m_22265_());
		event.put(UI_UI.get(), UiUiEntity.createAttributes().m_22265_());
		event.put(UI_UI_SHOW.get(), UiUiShowEntity.createAttributes().m_22265_());
	}
}
