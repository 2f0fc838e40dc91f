/*
 * Draws and drives a friend's inventory window on the client. The constructor links the
 * FriendEntity to the screen through friends.k6_2145 and caches the friend's toggle states.
 * func_231160_c_ rebuilds every button, and each tick updateButtons compares that cache with the
 * entity and rewrites visibility only for groups that changed. skillPage chooses between the
 * inventory page and the skill page, and it is copied into FriendContainer.k1_2421 so the
 * container's PageSlots switch off under the skill panel. Rendering draws the current page's
 * background, the status bars and at most one hover tooltip, and handleButtonPress turns clicks on
 * active buttons into MessageSender calls.
 */
package erx.kemonocraft;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Inventory screen for a FriendEntity entity. Button fields are static, so each init overwrites them
 * and the most recently built screen owns them.
 */
public final class FriendScreen extends ContainerScreen<FriendContainer>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("kemonocraft:textures/gui/friends_inventory.png");
	private FriendEntity friends;
	private PlayerEntity player;
	/**
	 * Cached copies of the entity's states. updateButtons rewrites a button group only when the
	 * entity's current value differs from its copy here.
	 */
	private boolean pvpEnabled, followEnabled;
	/**
	 * For use-item and pickup, modes 0, 1 and 2 select the off, on and between buttons. attackMode
	 * has only off (0) and on (1).
	 */
	private byte useItemMode, pickupMode, attackMode;
	/**
	 * The page that updateButtons last saw. After a page switch, the enter and exit buttons swap
	 * on the next tick.
	 */
	private int lastSkillPage;
	/**
	 * Whether the +1 and +10 ability point rows are shown; both are false off the skill page.
	 */
	private boolean apButtonsVisible, ap10ButtonsVisible;
	private static String PVP_ON, PVP_OFF, DROP, FOLLOW_ON, FOLLOW_OFF;
	private static String USE_ITEM_ON, USE_ITEM_OFF, USE_ITEM_BETWEEN, PICKUP_ON, PICKUP_OFF, PICKUP_BETWEEN, ATTACK_OFF, ATTACK_ON;
	private static String AB_AP, AB_STR, AB_STR_TIP, AB_DEX, AB_DEX_TIP, AB_STA, AB_STA_TIP;
	/**
	 * Translated skill names in visible order. refreshSkillButtons rebuilds the list, and the
	 * tooltip code looks entries up by visible position.
	 */
	private static final List<String> skillDescriptions = new ArrayList<String>();
	/**
	 * A level-up button's id is 21 plus the skill's index in friends.MOVES.SKILL. A toggle
	 * button's id is 33 plus that index. handleButtonPress maps ids 21 to 32 and 33 to 44 back to
	 * the index, so each range covers 12 indexes.
	 */
	private static final int SKILL_UP_ID_BASE = 21;
	private static final int SKILL_TOGGLE_ID_BASE = 33;
	/**
	 * Both lists hold skill buttons in visible order, which matches skillDescriptions, not in
	 * SKILL index order.
	 */
	private static final List<FriendScreenButton> skillUpButtons = new ArrayList<FriendScreenButton>();
	private static final List<FriendScreenButton> skillToggleButtons = new ArrayList<FriendScreenButton>();
	private static FriendScreenButton pvpOnButton = null, pvpOffButton = null, dropButton = null;
	private static FriendScreenButton followOnButton = null, followOffButton = null;
	private static FriendScreenButton useItemOffButton = null, useItemOnButton = null, useItemBetweenButton = null;
	private static FriendScreenButton pickupOffButton = null, pickupOnButton = null, pickupBetweenButton = null;
	private static FriendScreenButton attackOffButton = null, attackOnButton = null;
	private static FriendScreenButton enterSkillModeButton = null, exitSkillModeButton = null;
	private static FriendScreenButton apStrButton = null, apDexButton = null, apStaButton = null;
	private static FriendScreenButton ap10StrButton = null, ap10DexButton = null, ap10StaButton = null;
	public int skillPage = 0;
	/**
	 * This field is static, so every screen shares it; the constructor resets it to the friend's
	 * current MP.
	 */
	private static float displayedMp = 0;
	/**
	 * Set to 2 by the constructor and again on every tick.
	 */
	public static int k0_2423 = 0;
	/**
	 * The container of the most recently constructed screen; func_231023_e_ calls k2_3199 on it.
	 */
	private static FriendContainer container;
	private static final List<String> tooltipLines = new ArrayList<String>();
	private static final List<ITextComponent> TEXT_COMPONENT = new ArrayList<ITextComponent>();
	public static Minecraft mc = Minecraft.func_71410_x();

	public FriendScreen(final FriendContainer p_container, final PlayerInventory p_plyInv, final ITextComponent p_text)
	{
		super(p_container, p_plyInv, p_text);
		container = p_container;
		// Starts on the inventory page and tells the container, so its PageSlots are enabled.
		FriendContainer.k1_2421 = skillPage;
		friends = container.friends;
		// Registers this screen on the friend. k5_2032 and k7_2044 are then called before the
		// states below are read.
		friends.k6_2145 = this;
		friends.k5_2032();
		friends.k7_2044();
		// The 248 by 208 panel that FriendContainer's slot coordinates are laid out against.
		this.field_146999_f = 248;
		this.field_147000_g = 208;
		this.player = p_plyInv.field_70458_d;
		this.pvpEnabled = friends.k0_2252();
		this.followEnabled = friends.k4_1978();
		this.useItemMode = friends.k1_2254();
		this.pickupMode = friends.k8_2256();
		this.attackMode = friends.k2_1980();
		this.lastSkillPage = skillPage;
		this.apButtonsVisible = friends.k8_2258();
		this.ap10ButtonsVisible = (friends.k5_2259() >= 10);
		this.displayedMp = friends.k2_1988();
		this.k0_2423 = 2;
	}

	public void clearButtons()
	{
		// Empties both the button list and the child list, so repeated init calls do not add
		// duplicate widgets.
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
	}

	public void registerButton(final FriendScreenButton b)
	{
		this.func_230480_a_(b);
	}

	@Override
	public void func_231160_c_()
	{
		super.func_231160_c_();
		// Runs on every init, including window resizes. Clearing first lets every button below be
		// rebuilt at the newly centred origin.
		this.clearButtons();
		int guiXstart = (this.field_230708_k_ - this.field_146999_f) / 2;
		int guiYstart = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Each pair of buttons, such as pvp on and pvp off, shares one position, and updateButtons
		// shows exactly one of the pair. Ids 0 to 20 are handled case by case in
		// handleButtonPress.
		pvpOnButton = new FriendScreenButton(this, 0, guiXstart + 20, guiYstart + 104, 15, 15, 177, 30, 14, TEXTURE);
		pvpOffButton = new FriendScreenButton(this, 1, guiXstart + 20, guiYstart + 104, 15, 15, 191, 30, 14, TEXTURE);
		dropButton = new FriendScreenButton(this, 2, guiXstart + 224, guiYstart - 13, 15, 15, 205, 30, 14, TEXTURE);
		followOnButton = new FriendScreenButton(this, 3, guiXstart + 34, guiYstart + 104, 15, 15, 177, 58, 14, TEXTURE);
		followOffButton = new FriendScreenButton(this, 4, guiXstart + 34, guiYstart + 104, 15, 15, 191, 58, 14, TEXTURE);
		useItemOffButton = new FriendScreenButton(this, 5, guiXstart + 13, guiYstart + 118, 15, 15, 219, 58, 14, TEXTURE);
		useItemOnButton = new FriendScreenButton(this, 6, guiXstart + 13, guiYstart + 118, 15, 15, 205, 58, 14, TEXTURE);
		useItemBetweenButton = new FriendScreenButton(this, 7, guiXstart + 13, guiYstart + 118, 15, 15, 233, 58, 14, TEXTURE);
		pickupOffButton = new FriendScreenButton(this, 8, guiXstart + 41, guiYstart + 118, 15, 15, 191, 86, 14, TEXTURE);
		pickupOnButton = new FriendScreenButton(this, 9, guiXstart + 41, guiYstart + 118, 15, 15, 177, 86, 14, TEXTURE);
		pickupBetweenButton = new FriendScreenButton(this, 10, guiXstart + 41, guiYstart + 118, 15, 15, 205, 86, 14, TEXTURE);
		attackOffButton = new FriendScreenButton(this, 11, guiXstart + 27, guiYstart + 118, 15, 15, 219, 86, 14, TEXTURE);
		attackOnButton = new FriendScreenButton(this, 12, guiXstart + 27, guiYstart + 118, 15, 15, 233, 86, 14, TEXTURE);
		enterSkillModeButton = new FriendScreenButton(this, 13, guiXstart + 26, guiYstart + 192, 19, 9, 187, 114, 8, TEXTURE);
		exitSkillModeButton = new FriendScreenButton(this, 14, guiXstart + 26, guiYstart + 192, 19, 9, 205, 114, 8, TEXTURE);
		apStrButton = new FriendScreenButton(this, 15, guiXstart + 102, guiYstart + 19, 11, 11, 177, 114, 10, TEXTURE);
		apDexButton = new FriendScreenButton(this, 16, guiXstart + 140, guiYstart + 19, 11, 11, 177, 114, 10, TEXTURE);
		apStaButton = new FriendScreenButton(this, 17, guiXstart + 178, guiYstart + 19, 11, 11, 177, 114, 10, TEXTURE);
		ap10StrButton = new FriendScreenButton(this, 18, guiXstart + 102, guiYstart + 31, 11, 11, 177, 114, 10, TEXTURE);
		ap10DexButton = new FriendScreenButton(this, 19, guiXstart + 140, guiYstart + 31, 11, 11, 177, 114, 10, TEXTURE);
		ap10StaButton = new FriendScreenButton(this, 20, guiXstart + 178, guiYstart + 31, 11, 11, 177, 114, 10, TEXTURE);
		skillUpButtons.clear();
		skillToggleButtons.clear();

		if (friends.MOVES != null)
		{
			int tempX = 80;
			int tempY = 51;
			final int texXstartCustom = 108;
			final int texYstartCustom = 112;
			final int texXstartCustom2 = 88;
			int btnPos = 0;

			// Only active skills get buttons, laid out three per row. For example, the fifth
			// active skill (btnPos 4) sits at skillX 80 + 54 = 134 and skillY 51 + 25 = 76. Its
			// buttons are at x offset 156 and base y offset 80.
			for (int btnIdTEMP = 0; btnIdTEMP < friends.MOVES.SKILL.size(); ++btnIdTEMP)
			{
				Skills.k7_2828 skill = friends.MOVES.SKILL.get(btnIdTEMP);

				if (skill.k2_2829.active)
				{
					final int setId = btnIdTEMP;
					final int skillX = tempX + 54 * (btnPos % 3);
					final int skillY = tempY + 25 * (btnPos / 3);
					++btnPos;
					// Created with y 0 because the real y is recomputed from yBase in every render
					// call.
					FriendScreenButton btnTemp = new FriendScreenButton(this, SKILL_UP_ID_BASE + btnIdTEMP, guiXstart + skillX + 22, 0, 21, 11, 0, 0, 0, TEXTURE)
					{
						public int skillIndex = setId;
						public int yBase = guiYstart + skillY + 4;

						@Override
						public void func_230431_b_(MatrixStack ms, final int mouseX, final int mouseY, final float partialTicks)
						{
							if (this.field_230694_p_)
							{
								Skills.k7_2828 skill = friends.MOVES.SKILL.get(this.skillIndex);
								if (skill == null) return;
								// When a skill can level (k3_2831 is non-null and its level is
								// above 0) and also has a toggle (k9_2806), this button moves up 6
								// and the toggle moves down 6, so the two stack instead of
								// overlapping.
								this.field_230691_m_ = this.yBase + ((skill.k2_2829.k9_2806 && skill.level > 0 && skill.k3_2831() != null) ? -6 : 0);
								this.field_230691_m_ = this.field_230691_m_;

								// Hover is recomputed against the y just set, because the button
								// moves.
								this.field_230692_n_ = (mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_
										&& mouseY < this.field_230691_m_ + this.field_230689_k_);

								// The texture row starts at 112 and adds 10 when hovered, 20 when
								// field_230693_o_ is set and 40 once the skill has a level. For
								// example, a hovered active button at level 2 uses row 182.
								int j = texYstartCustom;
								if (this.field_230692_n_) j += 10;
								if (this.field_230693_o_) j += 20;
								if (skill.level > 0) j += 40;
								mc.func_110434_K().func_110577_a(TEXTURE);
								RenderSystem.disableDepthTest();
								RenderSystem.disableLighting();
								func_238474_b_(ms, this.field_230690_l_, this.field_230691_m_, texXstartCustom, j, this.field_230688_j_, this.field_230689_k_);
							}
						}
					};
					skillUpButtons.add(btnTemp);
					this.registerButton(btnTemp);
					btnTemp = new FriendScreenButton(this, SKILL_TOGGLE_ID_BASE + btnIdTEMP, guiXstart + skillX + 22, 0, 21, 11, 0, 0, 0, TEXTURE)
					{
						public int skillIndex = setId;
						public int yBase = guiYstart + skillY + 4;

						@Override
						public void func_230431_b_(MatrixStack ms, final int mouseX, final int mouseY, final float partialTicks)
						{
							if (this.field_230694_p_)
							{
								Skills.k7_2828 skill = friends.MOVES.SKILL.get(this.skillIndex);
								if (skill == null) return;
								// Moves down 6 under the same level and k3_2831 condition that
								// moves the level-up button up.
								this.field_230691_m_ = this.yBase + ((skill.level > 0 && skill.k3_2831() != null) ? 6 : 0);
								this.field_230691_m_ = this.field_230691_m_;
								this.field_230692_n_ = (mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_
										&& mouseY < this.field_230691_m_ + this.field_230689_k_);
								int j = texYstartCustom;
								if (this.field_230692_n_) j += 10;
								// Here the extra 20 rows follow the skill info's k7_2810, not the
								// button's flag.
								if (skill.k2_2829.k7_2810()) j += 20;
								mc.func_110434_K().func_110577_a(TEXTURE);
								RenderSystem.disableDepthTest();
								RenderSystem.disableLighting();
								func_238474_b_(ms, this.field_230690_l_, this.field_230691_m_, texXstartCustom2, j, this.field_230688_j_, this.field_230689_k_);
							}
						}
					};
					skillToggleButtons.add(btnTemp);
					this.registerButton(btnTemp);
				}
			}
		}

		// The translated labels live in static strings and are reloaded on each init.
		PVP_ON = ClientHelper.k7_4086("gui.kemo.pvp.on");
		PVP_OFF = ClientHelper.k7_4086("gui.kemo.pvp.off");
		DROP = ClientHelper.k7_4086("gui.kemo.drop");
		FOLLOW_ON = ClientHelper.k7_4086("gui.kemo.follow.on");
		FOLLOW_OFF = ClientHelper.k7_4086("gui.kemo.follow.off");
		USE_ITEM_ON = ClientHelper.k7_4086("gui.kemo.useitem.on");
		USE_ITEM_OFF = ClientHelper.k7_4086("gui.kemo.useitem.off");
		USE_ITEM_BETWEEN = ClientHelper.k7_4086("gui.kemo.useitem.between");
		PICKUP_ON = ClientHelper.k7_4086("gui.kemo.pickup.on");
		PICKUP_OFF = ClientHelper.k7_4086("gui.kemo.pickup.off");
		PICKUP_BETWEEN = ClientHelper.k7_4086("gui.kemo.pickup.between");
		ATTACK_OFF = ClientHelper.k7_4086("gui.kemo.attack.off");
		ATTACK_ON = ClientHelper.k7_4086("gui.kemo.attack.on");
		AB_AP = ClientHelper.k7_4086("gui.kemo.ab.ap");
		AB_STR = ClientHelper.k7_4086("gui.kemo.ab.str");
		AB_STR_TIP = ClientHelper.k7_4086("gui.kemo.ab.str.tip");
		AB_DEX = ClientHelper.k7_4086("gui.kemo.ab.dex");
		AB_DEX_TIP = ClientHelper.k7_4086("gui.kemo.ab.dex.tip");
		AB_STA = ClientHelper.k7_4086("gui.kemo.ab.sta");
		AB_STA_TIP = ClientHelper.k7_4086("gui.kemo.ab.sta.tip");
		this.registerButton(pvpOnButton);
		this.registerButton(pvpOffButton);
		this.registerButton(dropButton);
		this.registerButton(followOnButton);
		this.registerButton(followOffButton);
		this.registerButton(useItemOffButton);
		this.registerButton(useItemOnButton);
		this.registerButton(useItemBetweenButton);
		this.registerButton(pickupOffButton);
		this.registerButton(pickupOnButton);
		this.registerButton(pickupBetweenButton);
		this.registerButton(attackOffButton);
		this.registerButton(attackOnButton);
		this.registerButton(enterSkillModeButton);
		this.registerButton(exitSkillModeButton);
		this.registerButton(apStrButton);
		this.registerButton(apDexButton);
		this.registerButton(apStaButton);
		this.registerButton(ap10StrButton);
		this.registerButton(ap10DexButton);
		this.registerButton(ap10StaButton);
		// A forced update, so every group, including the new skill buttons, takes its visibility
		// from the current state.
		this.updateButtons(true);
	}

	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();
		k0_2423 = 2;

		// On the skill page, a true k5_2032 forces a full refresh that includes the skill buttons.
		// Otherwise only groups that changed are rewritten.
		if (skillPage > 0 && friends.k5_2032())
		{
			this.updateButtons(true);
		}
		else this.updateButtons(false);

		container.k2_3199();
	}

	/**
	 * When flag is true, every group is rewritten. When it is false, only groups whose cached
	 * value no longer matches the entity are rewritten, so an entity change shows on the next
	 * tick.
	 */
	public void updateButtons(boolean flag)
	{
		if (flag || friends.k0_2252() != this.pvpEnabled)
		{
			this.pvpEnabled = friends.k0_2252();
			this.setButtonState(pvpOnButton, this.pvpEnabled);
			this.setButtonState(pvpOffButton, !this.pvpEnabled);
		}

		if (flag || friends.k4_1978() != this.followEnabled)
		{
			this.followEnabled = friends.k4_1978();
			this.setButtonState(followOnButton, this.followEnabled);
			this.setButtonState(followOffButton, !this.followEnabled);
		}

		if (flag || friends.k1_2254() != this.useItemMode)
		{
			this.useItemMode = friends.k1_2254();
			// For modes 0 to 2 exactly one of the three buttons is shown; any other value hides
			// all three.
			this.setButtonState(useItemOffButton, this.useItemMode == 0);
			this.setButtonState(useItemOnButton, this.useItemMode == 1);
			this.setButtonState(useItemBetweenButton, this.useItemMode == 2);
		}

		if (flag || friends.k8_2256() != this.pickupMode)
		{
			this.pickupMode = friends.k8_2256();
			this.setButtonState(pickupOffButton, this.pickupMode == 0);
			this.setButtonState(pickupOnButton, this.pickupMode == 1);
			this.setButtonState(pickupBetweenButton, this.pickupMode == 2);
		}

		if (flag || friends.k2_1980() != this.attackMode)
		{
			this.attackMode = friends.k2_1980();
			this.setButtonState(attackOffButton, this.attackMode == 0);
			this.setButtonState(attackOnButton, this.attackMode == 1);
		}

		if (flag || this.skillPage != this.lastSkillPage)
		{
			this.lastSkillPage = this.skillPage;
			// Page 0 shows the enter button and the drop button. The skill page shows only the
			// exit button of these three.
			boolean typeFlag = this.lastSkillPage <= 0;
			this.setButtonState(enterSkillModeButton, typeFlag);
			this.setButtonState(exitSkillModeButton, !typeFlag);
			this.setButtonState(dropButton, typeFlag);
		}

		// The +1 buttons need the skill page plus k8_2258. The +10 row needs the skill page and at
		// least 10 points from k5_2259.
		boolean flag_ap = this.skillPage > 0 && friends.k8_2258();

		if (flag || flag_ap != this.apButtonsVisible)
		{
			this.apButtonsVisible = flag_ap;
			this.setButtonState(apStrButton, this.apButtonsVisible);
			this.setButtonState(apDexButton, this.apButtonsVisible);
			this.setButtonState(apStaButton, this.apButtonsVisible);
		}

		flag_ap = this.skillPage > 0 && friends.k5_2259() >= 10;

		if (flag || flag_ap != this.ap10ButtonsVisible)
		{
			this.ap10ButtonsVisible = flag_ap;
			this.setButtonState(ap10StrButton, this.ap10ButtonsVisible);
			this.setButtonState(ap10DexButton, this.ap10ButtonsVisible);
			this.setButtonState(ap10StaButton, this.ap10ButtonsVisible);
		}

		// Skill buttons refresh only on forced updates; handleButtonPress also calls
		// refreshSkillButtons directly on a page switch.
		if (flag) this.refreshSkillButtons();
	}

	/**
	 * Walks SKILL in the same order as func_231160_c_ and skips inactive skills the same way. So
	 * visible position i pairs each skill with the i-th entries of skillUpButtons and
	 * skillToggleButtons.
	 */
	public void refreshSkillButtons()
	{
		if (friends.MOVES != null)
		{
			skillDescriptions.clear();
			int visibleIndex = 0;

			for (int skillIndex = 0; skillIndex < friends.MOVES.SKILL.size(); ++skillIndex)
			{
				Skills.k7_2828 skill = friends.MOVES.SKILL.get(skillIndex);

				if (skill.k2_2829.active)
				{
					int i = visibleIndex;
					++visibleIndex;
					String s = ClientHelper.k7_4086(Skills.k8_2867(skill.getInfo()));
					skillDescriptions.add(s);
					FriendScreenButton btnTemp = skillUpButtons.get(i);
					// The level-up button shows on the skill page when a next level exists
					// (k3_2831 is non-null). It is then made active only if friends.k0_2262
					// agrees, so a visible button can be inactive and ignore clicks.
					boolean btn_flag = this.skillPage > 0 && skill.k3_2831() != null;
					this.setButtonState(btnTemp, btn_flag);

					if (btn_flag)
					{
						this.setButtonHighlighted(btnTemp, friends.k0_2262(skill));
					}

					btnTemp = skillToggleButtons.get(i);
					// The toggle is visible and active together on the skill page once a skill
					// with k9_2806 has a level above 0.
					btn_flag = this.skillPage > 0 && skill.k2_2829.k9_2806 && skill.level > 0;
					this.setButtonState(btnTemp, btn_flag);
					this.setButtonHighlighted(btnTemp, btn_flag);
				}
			}
		}
	}

	/**
	 * Sets only field_230693_o_. The level-up render adds 20 to its texture row for this flag, and
	 * handleButtonPress acts only when it is set.
	 */
	private void setButtonHighlighted(final FriendScreenButton button, final boolean flag)
	{
		button.field_230693_o_ = flag;
		button.field_230693_o_ = flag;
	}

	/**
	 * Sets both flags. The render overrides draw only while field_230694_p_ holds, and
	 * handleButtonPress acts only while field_230693_o_ holds.
	 */
	private void setButtonState(final FriendScreenButton button, final boolean flag)
	{
		button.field_230693_o_ = flag;
		button.field_230694_p_ = flag;
		button.field_230693_o_ = flag;
		button.field_230694_p_ = flag;
	}

	@Override
	protected void func_230450_a_(final MatrixStack ms, final float renderPartialTicks, final int xMouse, final int yMouse)
	{
		final float def_color = 1.0F;
		GlStateManager.func_227702_d_(def_color, def_color, def_color, 1.0F);
		mc.func_110434_K().func_110577_a(TEXTURE);
		int originPosX = (this.field_230708_k_ - this.field_146999_f) / 2;
		int originPosY = (this.field_230709_l_ - this.field_147000_g) / 2;
		int tempY = 0;
		int tempH = 73;
		tempY += tempH;
		tempY = 0;
		tempH = 4;
		// The left panel is a 4 px top strip, 48 repeated 4 px strips and a bottom strip, 200 px
		// tall in all. Each row is 70 px wide, built from two texture pieces.
		func_238474_b_(ms, originPosX, originPosY + tempY, 0, 0, 66, tempH);
		func_238474_b_(ms, originPosX + 66, originPosY + tempY, 172, 0, 4, tempH);
		tempY += tempH;

		for (int i = 0; i < 48; ++i)
		{
			func_238474_b_(ms, originPosX, originPosY + tempY, 0, 4, 66, tempH);
			func_238474_b_(ms, originPosX + 66, originPosY + tempY, 172, 4, 4, tempH);
			tempY += tempH;
		}

		func_238474_b_(ms, originPosX, originPosY + tempY, 0, 11, 66, tempH);
		func_238474_b_(ms, originPosX + 66, originPosY + tempY, 172, 11, 4, tempH);
		func_238474_b_(ms, originPosX + 3, originPosY - 9, 0, 51, 29, 12);
		func_238474_b_(ms, originPosX + 37, originPosY - 9, 30, 51, 29, 12);
		func_238474_b_(ms, originPosX + 13, originPosY + 5, 143, 229, 43, 12);
		func_238474_b_(ms, originPosX + 5, originPosY + 19, 196, 190, 60, 66);
		func_238474_b_(ms, originPosX + 9, originPosY + 87, 139, 241, 57, 15);

		func_238474_b_(ms, originPosX + 17, originPosY + 135, 0, 33, 36, 18);
		func_238474_b_(ms, originPosX + 8, originPosY + 155, 36, 33, 36, 18);
		func_238474_b_(ms, originPosX + 8, originPosY + 173, 72, 33, 36, 18);

		func_238474_b_(ms, originPosX + 44, originPosY + 155, 108, 33, 18, 18);
		func_238474_b_(ms, originPosX + 44, originPosY + 173, 126, 33, 18, 18);

		// When skillPage is above 0 the skill panel is drawn on the right side; otherwise the
		// inventory frame is drawn there.
		if (this.skillPage > 0)
		{
			tempY = 0;
			tempH = 7;
			func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 0, 176, tempH);
			tempY += tempH;
			int skillRows = 1;

			if (friends.MOVES != null)
			{
				// skillRows becomes 1 plus one for each started row of 3, then is multiplied by 8.
				// For example, 5 moves give i values 5, 2 and -1, so 3 rows and 24, and the loop
				// below draws 25 strips of 4 px. Without MOVES it stays 1 and the loop draws 2
				// strips.
				int i = friends.MOVES.size();

				while (i > 0)
				{
					i -= 3;
					++skillRows;
				}

				skillRows *= 8;
			}

			tempH = 4;

			// Counts down to and including 0, so skillRows + 1 strips are drawn.
			for (int i = skillRows; i >= 0; --i)
			{
				func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 4, 176, tempH);
				tempY += tempH;
			}

			tempH = 7;
			func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 8, 176, tempH);
			func_238474_b_(ms, originPosX + 80, originPosY + 9, 139, 213, 50, 8);
			// A sine of the friend's tick count, scaled to the range -0.4 to 0.4, is subtracted
			// from red and green, so the AP bar's tint pulses. The colour is reset to white right
			// after.
			float tempColor = MathHelper.func_76126_a(friends.field_70173_aa * 0.15F) * 0.4F;
			GlStateManager.func_227702_d_(def_color - tempColor, def_color - tempColor, def_color, 1.0F);
			func_238474_b_(ms, originPosX + 80, originPosY + 9, 139, 221, k9_4458.k2_4512(friends.k5_2259(), 198, 50), 8);
			GlStateManager.func_227702_d_(def_color, def_color, def_color, 1.0F);
			func_238474_b_(ms, originPosX + 80, originPosY + 20, 177, 135, 21, 21);
			func_238474_b_(ms, originPosX + 118, originPosY + 20, 198, 135, 21, 21);
			func_238474_b_(ms, originPosX + 156, originPosY + 20, 177, 156, 21, 21);

			if (friends.MOVES != null)
			{
				int tempX = 80;
				tempY = 51;
				int i = 0;

				for (int skillIndex = 0; skillIndex < friends.MOVES.SKILL.size(); ++skillIndex)
				{
					Skills.k7_2828 skill = friends.MOVES.SKILL.get(skillIndex);

					if (skill.k2_2829.active)
					{
						final int skillX = tempX + 54 * (i % 3);
						final int skillY = tempY + 25 * (i / 3);
						// Uses the same grid as the skill buttons: first a frame, then the skill's
						// icon inset 3 px, using the texture rectangle from getInfo.
						func_238474_b_(ms, originPosX + skillX, originPosY + skillY, 198, 156, 21, 21);
						func_238474_b_(ms, originPosX + skillX + 3, originPosY + skillY + 3, skill.getInfo().texX, skill.getInfo().texY, skill.getInfo().texW, skill.getInfo().texH);
						++i;
					}
				}
			}
		}
		else
		{
			tempY = 0;
			tempH = 7;
			func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 0, 176, tempH);
			tempY += tempH;
			tempH = 18;

			// Item area: one 18 px row per 9 slots of the friend's inventory, then a 7 px gap before the next 3 rows.
			for (int i = 0; i < friends.k3_2299().func_70302_i_() / 9; ++i)
			{
				func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 15, 176, tempH);
				tempY += tempH;
			}

			tempH = 7;
			// A 7 px divider comes first, then 3 rows for the player's main inventory, another
			// divider and one row for the hotbar. These match the slot rows FriendContainer adds
			// after the friend's own inventory.
			func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 4, 176, tempH);
			tempY += tempH;
			tempH = 18;

			for (int i = 0; i < 3; ++i)
			{
				func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 15, 176, tempH);
				tempY += tempH;
			}

			tempH = 7;
			func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 4, 176, tempH);
			tempY += tempH;
			tempH = 18;
			func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 15, 176, tempH);
			tempY += tempH;
			tempH = 7;
			func_238474_b_(ms, originPosX + 71, originPosY + tempY, 0, 8, 176, tempH);
		}

		final int barLimit = 30;
		final int barSzie = 9;
		int barH, barY;
		final int maxFood = friends.k1_2237();

		// A food maximum above 30 is drawn in two layers. When food is over 30, a full base icon
		// is drawn with an overlay from texture row 18, filled by the share of food above 30.
		// Otherwise a single bar is filled by food out of 30.
		if (maxFood > barLimit)
		{
			final int food = friends.getFood();

			if (food > barLimit)
			{
				func_238474_b_(ms, originPosX + 25, originPosY + barSzie - 3, 225, 0, 13, 9);
				final int barH1 = k9_4458.k2_4512(food - barLimit, maxFood - barLimit, barSzie);
				// barY = 9 - barH anchors a partial bar to its bottom edge, so the fill rises from
				// below; every bar here uses the same rule.
				final int barY1 = barSzie - barH1;
				func_238474_b_(ms, originPosX + 25, originPosY + barSzie + barY1 - 3, 225, 18 + barY1, 13, barH1);
			}
			else
			{
				final int barH1 = k9_4458.k2_4512(food, barLimit, barSzie);
				final int barY1 = barSzie - barH1;
				func_238474_b_(ms, originPosX + 25, originPosY + barSzie + barY1 - 3, 225, 0 + barY1, 13, barH1);
			}
		}
		else
		{
			barH = k9_4458.k2_4512(friends.getFood(), barLimit, barSzie);
			barY = barSzie - barH;
			func_238474_b_(ms, originPosX + 25, originPosY + barSzie + barY - 3, 225, 0 + barY, 13, barH);
		}

		// Mood is always drawn out of 30, matching its tooltip.
		barH = k9_4458.k2_4512(friends.k2_2238(), barLimit, barSzie);
		barY = barSzie - barH;
		func_238474_b_(ms, originPosX + 42, originPosY + barSzie + barY - 3, 225, 9 + barY, 13, barH);

		// A 5 by 5 marker near the top left appears while friends.k8_2068 holds.
		if (friends.k8_2068())
		{
			func_238474_b_(ms, originPosX + 15, originPosY + 7, 238, 0, 5, 5);
		}

		// The health bar takes its texture row from getHealthTextureY and its width from current
		// over max health across 48 px.
		func_238474_b_(ms, originPosX + 11, originPosY + 88, 177, this.getHealthTextureY(), k9_4458.k2_4512(friends.k8_2000(), friends.k2_2001(), 48), 8);
		// displayedMp is stepped toward the friend's current MP through k9_4458.k4_4510 with 0.05F
		// each frame, and the MP bar draws that stepped value.
		this.displayedMp = k9_4458.k4_4510(this.displayedMp, friends.k2_1988(), 0.05F);
		func_238474_b_(ms, originPosX + 11, originPosY + 99, 177, 24, k9_4458.k2_4512(this.displayedMp, friends.k4_1991(), 48), 3);
		int entityPosX = originPosX + 35;
		int entityPosY = originPosY + 82;
		// Draws the friend's model at size 38, turned according to the cursor's offset from the
		// model.
		InventoryScreen.func_228187_a_(entityPosX, entityPosY, 38, (entityPosX - xMouse), (entityPosY - 50 - yMouse), friends);
	}

	/**
	 * Left empty, so the base class draws no label text over the panel.
	 */
	@Override
	protected void func_230451_b_(final MatrixStack ms, final int xMouse, final int yMouse)
	{
	}

	@Override
	public void func_230430_a_(final MatrixStack ms, final int mouseX, final int mouseY, final float partialTicks)
	{
		// The darkened background is drawn first and super then draws the panel, slots and
		// buttons. Tooltips come last so they sit on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		tooltipLines.clear();

		// Regions are tested in this else-if order, relative to the panel origin, so at most one
		// of these tooltips shows per frame. Where areas overlap, the earlier test wins.
		if (this.func_195359_a(13, 5, 9, 11, mouseX, mouseY))
		{
			// Shows level, name, current exp and k9_4458.k0_4475 of the level as the target.
			tooltipLines.add("Lv." + friends.getLevel() + " " + friends.func_145748_c_().getString() + " " + friends.getExp() + "/" + k9_4458.k0_4475(friends.getLevel()) + " Exp");
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(9, 87, 48, 10, mouseX, mouseY))
		{
			tooltipLines.add((int) friends.k8_2000() + "/" + (int) friends.k2_2001() + " Hp");
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(25, 5, 13, 9, mouseX, mouseY))
		{
			tooltipLines.add(friends.getFood() + "/" + friends.k1_2237() + " Food");
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(41, 5, 13, 9, mouseX, mouseY))
		{
			tooltipLines.add(friends.k2_2238() + "/30 Mood");
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(11, 99, 48, 3, mouseX, mouseY))
		{
			tooltipLines.add(friends.k2_1988() + "/" + friends.k4_1991() + " Mp");
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}

		else if (this.func_195359_a(20, 104, 14, 14, mouseX, mouseY))
		{
			tooltipLines.add(friends.k0_2252() ? PVP_ON : PVP_OFF);
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(13, 118, 14, 14, mouseX, mouseY))
		{
			String s;

			switch (this.useItemMode)
			{
			case 1:
				s = USE_ITEM_ON;
				break;

			case 2:
				s = USE_ITEM_BETWEEN;
				break;

			default:
				s = USE_ITEM_OFF;
				break;
			}

			tooltipLines.add(s);
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(34, 104, 14, 14, mouseX, mouseY))
		{
			tooltipLines.add(friends.k4_1978() ? FOLLOW_ON : FOLLOW_OFF);
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(27, 118, 14, 14, mouseX, mouseY))
		{
			String s;

			switch (this.attackMode)
			{
			case 1:
				s = ATTACK_ON;
				break;

			default:
				s = ATTACK_OFF;
				break;
			}

			tooltipLines.add(s);
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.skillPage <= 0 && this.func_195359_a(224, -13, 14, 14, mouseX, mouseY))
		{
			tooltipLines.add(DROP);
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.func_195359_a(41, 118, 14, 14, mouseX, mouseY))
		{
			String s;

			switch (this.pickupMode)
			{
			case 1:
				s = PICKUP_ON;
				break;

			case 2:
				s = PICKUP_BETWEEN;
				break;

			default:
				s = PICKUP_OFF;
				break;
			}

			tooltipLines.add(s);
			this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
		}
		else if (this.skillPage > 0)
		{
			// (tick % 40) / 20 is 0 for one 20-tick half and 1 for the other, so the arrow
			// alternates between " -> " and " >  " every 20 ticks.
			final String value_up_s1 = (friends.field_70173_aa % 40 / 20 != 0) ? " -> " : " >  ";

			// Ability points and stats

			if (this.func_195359_a(80, 9, 50, 8, mouseX, mouseY))
			{
				tooltipLines.add(AB_AP + " : " + friends.k5_2259());
				this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
			}
			else if (this.func_195359_a(80, 20, 21, 21, mouseX, mouseY))
			{
				String s = AB_STR;
				final int abValue = friends.k1_1982();

				if (abValue > 0)
				{
					s += " +" + abValue;
				}

				tooltipLines.add(s);
				tooltipLines.add(AB_STR_TIP);
				this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
			}
			else if (this.func_195359_a(118, 20, 21, 21, mouseX, mouseY))
			{
				String s = AB_DEX;
				final int abValue = friends.k9_1984();

				if (abValue > 0)
				{
					s += " +" + abValue;
				}

				tooltipLines.add(s);
				tooltipLines.add(AB_DEX_TIP);
				this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
			}
			else if (this.func_195359_a(156, 20, 21, 21, mouseX, mouseY))
			{
				String s = AB_STA;
				final int abValue = friends.k9_1986();

				if (abValue > 0)
				{
					s += " +" + abValue;
				}

				tooltipLines.add(s);
				tooltipLines.add(AB_STA_TIP);
				this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
			}

			// AP buttons stuff

			else if (this.apButtonsVisible)
			{
				if (this.func_195359_a(103, 20, 11, 11, mouseX, mouseY))
				{
					tooltipLines.add("+1");
					int temp = friends.k5_2259();
					tooltipLines.add("AP: " + temp + value_up_s1 + (temp - 1));
					temp = friends.k1_1982();
					tooltipLines.add("Str: " + temp + value_up_s1 + (temp + 1));
					this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
				}
				else if (this.func_195359_a(142, 20, 11, 11, mouseX, mouseY))
				{
					tooltipLines.add("+1");
					int temp = friends.k5_2259();
					tooltipLines.add("AP: " + temp + value_up_s1 + (temp - 1));
					temp = friends.k9_1984();
					tooltipLines.add("Dex: " + temp + value_up_s1 + (temp + 1));
					this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
				}
				else if (this.func_195359_a(179, 20, 11, 11, mouseX, mouseY))
				{
					tooltipLines.add("+1");
					int temp = friends.k5_2259();
					tooltipLines.add("AP: " + temp + value_up_s1 + (temp - 1));
					temp = friends.k9_1986();
					tooltipLines.add("Sta: " + temp + value_up_s1 + (temp + 1));
					this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
				}
				else if (this.ap10ButtonsVisible)
				{
					if (this.func_195359_a(103, 32, 11, 11, mouseX, mouseY))
					{
						tooltipLines.add("+10");
						int temp = friends.k5_2259();
						tooltipLines.add("AP: " + temp + value_up_s1 + (temp - 10));
						temp = friends.k1_1982();
						tooltipLines.add("Str: " + temp + value_up_s1 + (temp + 10));
						this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
					}
					else if (this.func_195359_a(142, 32, 11, 11, mouseX, mouseY))
					{
						tooltipLines.add("+10");
						int temp = friends.k5_2259();
						tooltipLines.add("AP: " + temp + value_up_s1 + (temp - 10));
						temp = friends.k9_1984();
						tooltipLines.add("Dex: " + temp + value_up_s1 + (temp + 10));
						this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
					}
					else if (this.func_195359_a(179, 32, 11, 11, mouseX, mouseY))
					{
						tooltipLines.add("+10");
						int temp = friends.k5_2259();
						tooltipLines.add("AP: " + temp + value_up_s1 + (temp - 10));
						temp = friends.k9_1986();
						tooltipLines.add("Sta: " + temp + value_up_s1 + (temp + 10));
						this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
					}
				}
			}

			// Skill stuff

			if (tooltipLines.isEmpty() && friends.MOVES != null && !skillDescriptions.isEmpty())
			{
				final int tempX = 80;
				final int tempY = 51;
				int i0 = 0;

				for (int skillIndex = 0; skillIndex < friends.MOVES.SKILL.size(); ++skillIndex)
				{
					Skills.k7_2828 skill = friends.MOVES.SKILL.get(skillIndex);

					if (skill.k2_2829.active)
					{
						final int i = i0;
						++i0;
						final int skillX = tempX + 54 * (i % 3);
						final int skillY = tempY + 25 * (i / 3);

						// Skill icon: current level info
						if (this.func_195359_a(skillX, skillY, 21, 21, mouseX, mouseY))
						{
							boolean flag = (friends.field_70173_aa % 40 / 20 != 0);
							// A skill is at max level once its level reaches the last index of
							// k5_2804. For example, with 4 entries, level 3 gives 1 + 3 >= 4.
							final boolean isLvMax = skill.level > 0 && 1 + skill.level >= skill.k2_2829.k5_2804.size();
							String s = skillDescriptions.get(i);
							if (skill.k2_2829.k9_2802 && isLvMax) s += " +";
							tooltipLines.add(s);

							if (skill.level > 0)
							{
								// At max level this line alternates between the number and "Max",
								// on the same 20-tick phase as the arrows.
								tooltipLines.add("- Level: " + ((flag && isLvMax) ? "Max" : skill.level));
								if (!skill.info.k6_2803)
								{
									s = friends.k2_1891(skill, null);
									if (!s.isEmpty()) tooltipLines.add(s);
									tooltipLines.add("- MP usage: " + skill.getInfo().k6_2795);
									// k8_2796 counts ticks; dividing by 20 gives seconds, and
									// subtracting the remainder modulo 0.01 cuts the value to
									// hundredths. The int form is printed only when that float is
									// an exact multiple of 0.1F.
									float f1 = skill.getInfo().k8_2796 / 20.0F;
									f1 -= f1 % 0.01F;
									tooltipLines.add("- CD time: " + ((f1 % 0.1F != 0.0F) ? f1 : (int) f1) + "s (" + skill.getInfo().k8_2796 + "t)");
								}
								else
								{
									s = friends.k2_1891(skill, null);
									if (!s.isEmpty()) tooltipLines.add(s);
								}
							}

							this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
							break;
						}

						// Level-up button: next level info
						else if (this.func_195359_a(skillX + 22, skillY + 4, 21, 11, mouseX, mouseY))
						{
							final Skills.k4_2791 info = skill.k3_2831();

							if (info != null)
							{
								tooltipLines.add("Next Info");

								// An active level-up button previews the AP left after paying the
								// cost. An inactive one lists the required AP followed by the text
								// from friends.k0_1890.
								if (skillUpButtons.get(i).field_230693_o_)
								{
									int temp = friends.k5_2259();
									tooltipLines.add("- AP: " + temp + value_up_s1 + (temp - info.k8_2794) + " (-" + info.k8_2794 + ")");
								}
								else
								{
									tooltipLines.add("- Required: " + info.k8_2794 + " AP" + friends.k0_1890(skill));
								}

								int temp = skill.level;
								tooltipLines.add("- Level: " + temp + value_up_s1 + (temp + 1));
								String s = friends.k2_1891(skill, info);
								if (!s.isEmpty()) tooltipLines.add(s);

								if (!skill.info.k6_2803)
								{
									int i1 = skill.getInfo().k6_2795;
									int i2 = info.k6_2795;
									// The MP change gets an explicit plus when positive; for
									// example, going from 5 to 8 prints "- MP usage: 8 (+3)". A
									// negative delta carries its own minus sign, and a zero delta
									// adds nothing.
									int i3 = i2 - i1;
									s = "- MP usage: " + i2;

									if (i3 != 0)
									{
										if (i3 > 0)
										{
											s += " (+" + i3 + ")";
										}
										else s += " (" + i3 + ")";
									}

									tooltipLines.add(s);
									float f1 = skill.getInfo().k8_2796 / 20.0F;
									f1 -= f1 % 0.01F;
									float f2 = info.k8_2796 / 20.0F;
									f2 -= f2 % 0.01F;
									// The cooldown delta compares the truncated seconds of both
									// levels and is printed as an int only when it is whole.
									float f3 = f2 - f1;
									s = "- CD time: " + ((f2 % 0.1F != 0.0F) ? f2 : (int) f2) + "s";

									if (f3 != 0.0F)
									{
										if (f3 > 0.0F)
										{
											s = s + " (+" + ((f3 % 1.0F != 0.0F) ? f3 : (int) f3) + "s)";
										}
										else s = s + " (" + ((f3 % 1.0F != 0.0F) ? f3 : (int) f3) + "s)";
									}

									tooltipLines.add(s);
								}

								this.renderTooltipLines(ms, tooltipLines, mouseX, mouseY);
								break;
							}
						}
					}
				}
			}
		}

		this.func_230459_a_(ms, mouseX, mouseY);
	}

	private int getHealthTextureY()
	{
		// The health fraction picks the texture row: 0.3 or less gives 16, 0.6 or less gives 8,
		// and anything higher gives 0. For example, 5 of 20 is 0.25, which gives row 16. Zero over
		// zero is NaN, which fails both tests and gives 0.
		final float TempSet = friends.k8_2000() / friends.k2_2001();
		int healthTextureY;

		if (TempSet <= 0.3)
		{
			healthTextureY = 16;
		}
		else if (TempSet <= 0.6)
		{
			healthTextureY = 8;
		}
		else healthTextureY = 0;

		return healthTextureY;
	}

	public void handleButtonPress(final FriendScreenButton button)
	{
		// Clicks count only on active buttons, so a visible but inactive level-up button does
		// nothing.
		if (button.field_230693_o_)
		{
			switch (button.id)
			{
			case 0:
			case 1:
				// Each pair or triple of mode buttons sends the same message carrying only the
				// entity id, so the message does not say which button was clicked.
				MessageSender.sendPvp(friends.func_145782_y());
				break;

			case 2:
				// The local copy of the friend's inventory is cleared at once, in addition to
				// sending sendClearInv.
				friends.k3_2299().func_174888_l();
				MessageSender.sendClearInv(friends.func_145782_y());
				break;

			case 3:
			case 4:
				MessageSender.sendFollowMode(friends.func_145782_y());
				break;

			case 5:
			case 6:
			case 7:
				MessageSender.sendUseItemMode(friends.func_145782_y());
				break;

			case 8:
			case 9:
			case 10:
				MessageSender.sendPickupMode(friends.func_145782_y());
				break;

			case 11:
			case 12:
				MessageSender.sendAttackMode(friends.func_145782_y());
				break;

			case 13:
			case 14:
				// The page switch happens locally. The skill buttons refresh now, and the enter,
				// exit and drop buttons swap on the next tick, when updateButtons sees skillPage
				// differ from lastSkillPage.
				if (button.id == 13)
				{
					this.skillPage = 1;
				}
				else this.skillPage = 0;

				this.refreshSkillButtons();
				FriendContainer.k1_2421 = this.skillPage;
				break;

			case 15:
			case 16:
			case 17:
				if (friends.k8_2258())
				{
					// id - 15 gives 0, 1 and 2 for the strength, dexterity and stamina buttons,
					// left to right. k8_2258 is checked again at click time.
					MessageSender.sendFriendsApUse(friends.func_145782_y(), button.id - 15);
				}

				break;

			case 18:
			case 19:
			case 20:
				if (friends.k5_2259() >= 10)
				{
					// The same mapping with id - 18; the message is sent only while at least 10
					// points remain.
					MessageSender.sendFriends10ApUse(friends.func_145782_y(), button.id - 18);
				}

				break;

			default:
				// The value sent is the skill's index in friends.MOVES.SKILL, not its visible
				// position.
				if (button.id >= SKILL_UP_ID_BASE && button.id < SKILL_TOGGLE_ID_BASE)
				{
					MessageSender.sendFriendsAdvSkill(friends.func_145782_y(), button.id - SKILL_UP_ID_BASE);
				}
				else if (button.id >= SKILL_TOGGLE_ID_BASE && button.id < SKILL_TOGGLE_ID_BASE + 12)
				{
					MessageSender.sendFriendsEnableSkill(friends.func_145782_y(), button.id - SKILL_TOGGLE_ID_BASE);
				}

				break;
			}
		}
	}

	public void renderTooltipLines(final MatrixStack ms, final List<String> list, final int mouseX, final int mouseY)
	{
		TEXT_COMPONENT.clear();
		final int size = list.size();

		for (int i = 0; i < size; ++i)
		{
			// Each line is wrapped in a TranslationTextComponent, so a line that matches no
			// language key is shown exactly as built.
			TEXT_COMPONENT.add(new TranslationTextComponent(list.get(i)));
		}

		// An empty list draws no tooltip.
		if (TEXT_COMPONENT.isEmpty()) return;
		this.func_243308_b(ms, TEXT_COMPONENT, mouseX, mouseY);
	}
}
