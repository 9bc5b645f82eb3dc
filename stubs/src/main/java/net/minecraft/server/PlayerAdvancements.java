// Stand-in for Minecraft 1.20.1's net.minecraft.server.PlayerAdvancements (the game is not on any registry).
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress m_135996_(Advancement advancement) {
		Objects.requireNonNull(advancement, "advancement");
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean wasDone = p.m_8193_();
		if (!p.m_8196_(criterion))
			return false;
		if (!wasDone && p.m_8193_())
			System.out.println("[advancement] " + advancement.m_138327_());
		return true;
	}
}
