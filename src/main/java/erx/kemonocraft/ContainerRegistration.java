/*
 * Builds two container types, each with a factory that passes the window id, player inventory and
 * packet buffer to that container's static k2_3189, and registers them in the given Forge registry
 * as "device" and "friends". On the client it then links each type to a screen factory through
 * ScreenManager. registerScreens reads the two static fields, so it depends on registerContainers
 * having assigned them first.
 */
package erx.kemonocraft;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.IForgeRegistry;

public final class ContainerRegistration {

	/**
	 * Null until registerContainers runs; registerScreens passes it to ScreenManager.
	 */
	public static ContainerType<DeviceContainer> deviceContainer;
	public static ContainerType<FriendContainer> friendsContainer;
	
	public static void registerContainers(final IForgeRegistry<ContainerType<?>> registry)
	{
		deviceContainer = new ContainerType<DeviceContainer>(
        		new IContainerFactory<DeviceContainer>() {
					@Override
					public DeviceContainer create(int id, PlayerInventory inv, PacketBuffer buf)
					{
						return DeviceContainer.k2_3189(id, inv, buf);
					}
    			});
		
		friendsContainer = new ContainerType<FriendContainer>(
	    		new IContainerFactory<FriendContainer>() {
					@Override
					public FriendContainer create(
							final int id, 
							final PlayerInventory inv, 
							final PacketBuffer buf)
					{
	    				return FriendContainer.k2_3189(id, inv, buf);
					}
				});
		
		// setRegistryName returns the same type, so naming and registering happen in one
		// expression.
		registry.register(deviceContainer.setRegistryName("device"));
        registry.register(friendsContainer.setRegistryName("friends"));
        
        // クライアントのみ
        if (KemonoState.isClient)
        {
        	// registerScreens is marked @OnlyIn(Dist.CLIENT), so it is called only behind this
        	// check.
        	registerScreens();
        }		
	}
	
	@OnlyIn(Dist.CLIENT)
    private static void registerScreens()
    {
		// Each screen factory builds a new screen from the container, the player inventory and the
		// title text.
		ScreenManager.IScreenFactory<DeviceContainer, DeviceScreen> deviceScreenFactory = 
				new ScreenManager.IScreenFactory<DeviceContainer, DeviceScreen>() {
	        @Override
	        public DeviceScreen create(
	        		final DeviceContainer c, 
	        		final PlayerInventory pi, 
	        		final ITextComponent txt) 
	        {
	            return new DeviceScreen(c, pi, txt);
	        }
		};
        // Needs deviceContainer to be non-null, which holds because registerContainers assigned it
        // just before calling here.
        ScreenManager.func_216911_a(deviceContainer, deviceScreenFactory);

		ScreenManager.IScreenFactory<FriendContainer, FriendScreen> friendsScreenFactory = 
				new ScreenManager.IScreenFactory<FriendContainer, FriendScreen>() {
	        @Override
	        public FriendScreen create(
	        		final FriendContainer c, 
	        		final PlayerInventory pi, 
	        		final ITextComponent txt) 
	        {
	            return new FriendScreen(c, pi, txt);
	        }
		};
        ScreenManager.func_216911_a(friendsContainer, friendsScreenFactory);
    }
	

}
