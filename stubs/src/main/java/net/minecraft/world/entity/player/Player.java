// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player (the game is not on any registry).
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayList;
import java.util.List;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	public final List<String> hostChat = new ArrayList<>();

	public Player(Level level) {
		super(EntityType.PLAYER, level);
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return inventory.f_35976_.get(0);
		return inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.f_35976_.set(0, stack);
		else
			inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	/**
	 * The game's Player does nothing here, leaving messages to its subclasses; this stub records
	 * and prints them.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		String text = message.getString();
		hostChat.add(text);
		System.out.println("[chat] " + text);
	}

	public void m_6915_() {
		this.f_36096_ = this.f_36095_;
	}

	/**
	 * Unlike the game, there is no attack event, cooldown scaling, crit, sweep, knockback or
	 * enchantment, and a sword's damage is added directly, not through main-hand modifiers.
	 */
	public void m_5706_(Entity target) {
		ItemStack weapon = m_21205_();
		float damage = (float) m_21133_(Attributes.f_22281_);
		if (weapon.m_41720_() instanceof SwordItem sword)
			damage += sword.m_43299_();
		if (damage > 0.0F && target.m_6469_(m_269291_().m_269075_(this), damage) && !m_9236_().m_5776_() && !weapon.m_41619_() && target instanceof LivingEntity living)
			weapon.m_41640_(living, this);
	}
}
