/*
 * Checks what reaches the client on a host started anew before each test: that each mod particle
 * type can be shown, when the flash-step bursts of the extension key arrive, how effect ticks
 * drive the player's animation layer, and what the itadori_arms curio renderer draws. Commands go
 * through Main.runCommand, and each Main.tickHost advances one tick.
 */
package net.mcreator.infinityjujutsucraft;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.mcreator.infinityjujutsucraft.client.particle.FlashStepParticle;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ClientSideTest {
	private MinecraftServer server;

	@BeforeEach
	void start() {
		server = Main.startHost();
	}

	private static long flashSteps(ParticleEngine engine) {
		// Counts only FlashStepParticle instances, so other particles in the engine do not affect
		// the burst counts.
		return engine.hostParticles().stream().filter(p -> p instanceof FlashStepParticle).count();
	}

	@Test
	void everyModParticleHasAProviderAndTheFlashStepBurstReachesTheClient() {
		ServerLevel level = server.m_129783_();
		ParticleEngine engine = Minecraft.m_91087_().f_91061_;
		List<ResourceLocation> ids = ForgeRegistries.PARTICLE_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals(InfinityjujutsucraftMod.MODID)).toList();
		// Exactly 14 particle types carry the mod id; adding or removing one means changing this
		// number.
		assertEquals(14, ids.size());
		for (ResourceLocation id : ids) {
			int before = engine.hostParticles().size();
			level.m_8767_((SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(id), 0, 0, 0, 1, 0, 0, 0, 0);
			// Spawning one particle must grow the client list by exactly one; a type the client
			// cannot build leaves the list unchanged and fails with its id.
			assertEquals(before + 1, engine.hostParticles().size(), id + " has no provider");
		}
		engine.hostClear();
		// the extension technique's key: two bursts of 16, the second three server ticks later
		Main.runCommand("advancement grant jujutsucraft:reverse_cursed_technique_1");
		Main.runCommand("advancement grant infinityjujutsucraft:extension_ability");
		Main.runCommand("var PlayerCurseTechnique 2");
		Main.runCommand("key ExtensionTechnique");
		Main.tickHost();
		// One tick after the key, the first 16 are there; the next two ticks add none, and the
		// fourth tick brings the total to 32.
		assertEquals(16, flashSteps(engine));
		Main.tickHost();
		Main.tickHost();
		assertEquals(16, flashSteps(engine));
		Main.tickHost();
		assertEquals(32, flashSteps(engine));
		// The server level logs one line per burst, each naming the flash_step particle and the
		// count 16.
		assertEquals(2, level.hostParticles.stream().filter(line -> line.startsWith("infinityjujutsucraft:flash_step 16 ")).count());
	}

	@SuppressWarnings("unchecked")
	private static ModifierLayer<IAnimation> layer() {
		// The player's layer is looked up under the mod's player_animation id; the cast is
		// unchecked.
		return (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(Minecraft.m_91087_().f_91074_).get(new ResourceLocation(InfinityjujutsucraftMod.MODID, "player_animation"));
	}

	@Test
	void effectTicksPlayTheirAnimationAndLeaveItToPlayOn() {
		String[][] played = {{"aka_animation", "aka"}, {"extension_gojo", "ao"}, {"gojo_awakening", "ao"}};
		for (String[] pair : played) {
			String effect = pair[0];
			// Both the effects and the running animation are cleared, so each pair starts from an
			// empty layer.
			Main.runCommand("effect clear player");
			layer().setAnimation(null);
			Main.runCommand("effect give player infinityjujutsucraft:" + effect + " 1");
			Main.tickHost();
			IAnimation first = layer().getAnimation();
			assertEquals(pair[1], ((KeyframeAnimationPlayer) first).getData().name, effect);
			Main.runCommand("tick 3");
			// assertSame rather than equality: three more ticks must keep the very same animation
			// object, not start another.
			assertSame(first, layer().getAnimation(), effect);
		}
	}

	@Test
	void amplificationTickKeepsTheGuardAnimationPlaying() {
		ModifierLayer<IAnimation> layer = layer();
		// The layer is inactive at first, so the guard animation seen later can only come from the
		// effect.
		assertFalse(layer.isActive());
		Main.runCommand("effect give player infinityjujutsucraft:amplification 5");
		Main.tickHost();
		IAnimation first = layer.getAnimation();
		assertEquals("guard", ((KeyframeAnimationPlayer) first).getData().name);
		assertTrue(layer.isActive());
		// left alone while it plays, started again once it has run out
		for (int i = 0; i < 5; i++)
			Main.tickHost();
		assertSame(first, layer.getAnimation());
		for (int i = 0; i < 20; i++)
			Main.tickHost();
		assertNotSame(first, layer.getAnimation());
		assertTrue(layer.isActive());
		// once the effect is gone from the client player nothing restarts it
		Main.runCommand("effect clear player");
		for (int i = 0; i < 25; i++)
			Main.tickHost();
		assertFalse(layer.isActive());
	}

	@Test
	void itadoriArmsRenderDrawsGroup2WithItsChildren() {
		Main.runCommand("curio infinityjujutsucraft:itadori_arms");
		ItemStack arms = new ItemStack(InfinityjujutsucraftModItems.ITADORI_ARMS.get());
		MultiBufferSource.HostRecorder buffer = new MultiBufferSource.HostRecorder();
		// The recorder collects vertices per render type name; only the cutout type with the
		// itadori_hand texture is read back.
		CuriosRendererRegistry.getRenderer(arms.m_41720_()).orElseThrow().render(arms, new SlotContext("curio", Minecraft.m_91087_().f_91074_, 0, false, true), new PoseStack(), null, buffer, 15728880, 0, 0, 0, 0, 0, 0);
		List<float[]> vertices = buffer.vertices.get("entity_cutout_no_cull[infinityjujutsucraft:textures/entities/itadori_hand.png]");
		// 38 cubes hang under group2 (3 of its own, 35 in its children), 6 faces of 4 vertices each
		assertEquals(38 * 6 * 4, vertices.size());
		// both hands: group2's own at z -2.2..2.2, group5's copy 12 units further back
		assertEquals(-14.42 / 16, vertices.stream().mapToDouble(v -> v[2]).min().orElseThrow(), 0.01);
		assertTrue(vertices.stream().anyMatch(v -> Math.abs(v[2] - 2.2 / 16) < 0.01));
	}
}
