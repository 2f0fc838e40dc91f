/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.item;

import java.util.Objects;
import java.util.Random;
import java.util.function.Consumer;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A count of one item with an optional tag. The damage lives in the tag under "Damage", the
 * custom name under "display"/"Name", enchantments under "Enchantments".
 */
public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider)null);
	private static final SoundEvent EAT_SOUND = new SoundEvent(new ResourceLocation("stand_in", "item.eat"));

	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item)
	{
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count)
	{
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	/** Reads what func_77955_b wrote; an unknown id gives the empty stack. */
	public static ItemStack func_199557_a(CompoundNBT compound)
	{
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id")));
		if (item == null)
		{
			return field_190927_a;
		}
		ItemStack stack = new ItemStack(item, compound.func_74771_c("Count"));
		if (compound.func_150297_b("tag", 10))
		{
			stack.tag = compound.func_74775_l("tag").func_74737_b();
		}
		return stack;
	}

	public CompoundNBT func_77955_b(CompoundNBT compound)
	{
		ResourceLocation name = func_77973_b().getRegistryName();
		compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		compound.func_74774_a("Count", (byte)this.count);
		if (this.tag != null)
		{
			compound.func_218657_a("tag", this.tag.func_74737_b());
		}
		return compound;
	}

	public boolean func_190926_b()
	{
		return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.count <= 0;
	}

	public boolean isEmpty()
	{
		return func_190926_b();
	}

	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : this.item;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : this.count;
	}

	public void func_190920_e(int count)
	{
		this.count = count;
	}

	public void func_190917_f(int amount)
	{
		func_190920_e(this.count + amount);
	}

	public void func_190918_g(int amount)
	{
		func_190917_f(-amount);
	}

	public int func_77976_d()
	{
		return func_77973_b().getItemStackLimit(this);
	}

	/** getUseDuration */
	public int func_77988_m()
	{
		return func_77973_b().func_77626_a(this);
	}

	public boolean func_77942_o()
	{
		return !func_190926_b() && this.tag != null && !this.tag.isEmpty();
	}

	public CompoundNBT func_77978_p()
	{
		return this.tag;
	}

	private CompoundNBT orCreateTag()
	{
		if (this.tag == null)
		{
			this.tag = new CompoundNBT();
		}
		return this.tag;
	}

	public void func_77982_d(CompoundNBT tag)
	{
		this.tag = tag;
	}

	/** split: takes up to amount off this stack into a new one */
	public ItemStack func_77979_a(int amount)
	{
		int taken = Math.min(amount, this.count);
		ItemStack part = func_77946_l();
		part.func_190920_e(taken);
		func_190918_g(taken);
		return part;
	}

	public ItemStack func_77946_l()
	{
		if (func_190926_b())
		{
			return field_190927_a;
		}
		ItemStack copy = new ItemStack(this.item, this.count);
		if (this.tag != null)
		{
			copy.tag = this.tag.func_74737_b();
		}
		return copy;
	}

	public UseAction func_77975_n()
	{
		return func_77973_b().func_77661_b(this);
	}

	public boolean isEnchanted()
	{
		return this.tag != null && this.tag.func_150297_b("Enchantments", 9) && !this.tag.func_150295_c("Enchantments", 10).isEmpty();
	}

	// Damage

	private boolean damageable()
	{
		return !func_190926_b() && func_77973_b().isDamageable(this);
	}

	public int func_77952_i()
	{
		return this.tag == null ? 0 : this.tag.func_74762_e("Damage");
	}

	public void func_196085_b(int damage)
	{
		orCreateTag().func_74768_a("Damage", Math.max(0, damage));
	}

	public int func_77958_k()
	{
		return func_77973_b().getMaxDamage(this);
	}

	/** Adds the damage; true when the stack is used up by it. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player)
	{
		// The random and the player are ignored in this stub; Minecraft uses the random to cancel
		// damage points by the stack's Unbreaking level and reports the damage to a given player's
		// advancement trigger.
		if (!damageable() || amount <= 0)
		{
			return false;
		}
		int damage = func_77952_i() + amount;
		func_196085_b(damage);
		return damage >= func_77958_k();
	}

	/** Damages the stack; when it breaks, the callback runs and the stack shrinks by one. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken)
	{
		// Unlike Minecraft, this stub damages the stack in client worlds and for creative-mode
		// players too.
		if (func_96631_a(amount, entity.func_70681_au(), null))
		{
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	// Name

	public boolean func_82837_s()
	{
		return this.tag != null && this.tag.func_74775_l("display").func_74764_b("Name");
	}

	/** The custom name if there is one, otherwise the item's translation key. */
	public ITextComponent func_200301_q()
	{
		// The custom name is used as a translation key here, whereas Minecraft parses the stored
		// name as JSON text.
		String name = func_82837_s() ? this.tag.func_74775_l("display").func_74779_i("Name") : func_77973_b().func_77658_a();
		return new TranslationTextComponent(name);
	}

	// Use

	/** onItemUse on a block; as Forge does, a block that a block item placed there is posted as placed by the player. */
	public ActionResultType func_196084_a(ItemUseContext context)
	{
		ActionResultType result = func_77973_b().func_195939_a(context);
		if (result.func_226247_b_() && func_77973_b() instanceof BlockItem)
		{
			BlockPos pos = new BlockItemUseContext(context).func_195995_a();
			MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(context.func_195991_k(), pos, context.func_195991_k().func_180495_p(pos), context.func_195999_j()));
		}
		return result;
	}

	public void onUsingTick(LivingEntity entity, int count)
	{
		func_77973_b().onUsingTick(this, entity, count);
	}

	public void func_222121_b(World world, LivingEntity entity, int timeLeft)
	{
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	public SoundEvent func_226630_D_()
	{
		// Always the same sound in this stub; Minecraft asks the item for its eating sound.
		return EAT_SOUND;
	}

	/** No stack here goes on being used past its use duration. */
	public boolean func_222122_m()
	{
		return false;
	}

	public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot)
	{
		// Always empty in this stub; Minecraft gives the modifiers stored in the stack's tag, or
		// else the item's own, such as a tool's attack damage.
		return ImmutableMultimap.of();
	}

	// Comparisons

	public static boolean func_179545_c(ItemStack a, ItemStack b)
	{
		// Two empty stacks match here because both give air; in Minecraft an empty stack matches
		// only itself.
		return a.func_77973_b() == b.func_77973_b();
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() && b.func_190926_b())
		{
			return true;
		}
		if (a.func_190926_b() || b.func_190926_b())
		{
			return false;
		}
		return Objects.equals(a.tag, b.tag);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() && b.func_190926_b())
		{
			return true;
		}
		return !a.func_190926_b() && !b.func_190926_b() && a.count == b.count && a.item == b.item && Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString()
	{
		return this.count + " " + func_77973_b();
	}
}
