// Stand-in for Forge 47's net.minecraftforge.network.PacketDistributor (Forge is not on any registry).
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
	/**
	 * Only PLAYER is defined; Forge's PacketDistributor also has targets such as ALL, SERVER and
	 * TRACKING_ENTITY.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(playerSupplier -> List.of(playerSupplier.get()));
	private final Function<Supplier<T>, List<ServerPlayer>> targets;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> targets.apply(input), NetworkDirection.PLAY_TO_CLIENT);
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayer>> players;
		private final NetworkDirection direction;

		PacketTarget(Supplier<List<ServerPlayer>> players, NetworkDirection direction) {
			this.players = players;
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public List<ServerPlayer> hostPlayers() {
			return players.get();
		}
	}
}
