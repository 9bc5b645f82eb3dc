package net.mcreator.infinityjujutsucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.infinityjujutsucraft.client.model.Modelitadori_hand;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the Itadori arms model on the entity wearing the ITADORI_ARMS curio.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ItadoriArmsCurioRenderer implements ICurioRenderer {
	/**
	 * Namespaced path. The texture file must exist under the mod's assets or the model draws with
	 * the missing texture.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("infinityjujutsucraft:textures/entities/itadori_hand.png");
	// packed overlay with no hurt or white flash tint: u 0, v 10
	private static final int NO_OVERLAY = 10 << 16;
	/**
	 * Built once per renderer instance and reused for every wearer, so render must set its state
	 * before each draw.
	 */
	private final Modelitadori_hand<LivingEntity> model;

	public ItadoriArmsCurioRenderer() {
		// Needs the model layer to be registered before this runs. That is why construction
		// happens only from the registry supplier.
		this.model = new Modelitadori_hand<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelitadori_hand.LAYER_LOCATION));
	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent event) {
		// enqueueWork moves registration to the main thread because client setup handlers can run
		// in parallel. ITADORI_ARMS must be registered by then.
		event.enqueueWork(() -> CuriosRendererRegistry.register(InfinityjujutsucraftModItems.ITADORI_ARMS.get(), ItadoriArmsCurioRenderer::new));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch) {
		// The shared model is updated from the current wearer first; otherwise it would draw with
		// the previous entity's values.
		this.model.m_6973_(slotContext.entity(), limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.model.m_7695_(matrixStack, renderTypeBuffer.m_6299_(RenderType.m_110458_(TEXTURE)), light, NO_OVERLAY, 1, 1, 1, 1);
	}
}
