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

	public static ContainerType<k8_3176> deviceContainer;
	public static ContainerType<k9_3190> friendsContainer;
	
	public static void registerContainers(final IForgeRegistry<ContainerType<?>> registry)
	{
		// Both factories rebuild the container on the client from the id, inventory and packet
		// buffer sent when it opens.
		deviceContainer = new ContainerType<k8_3176>(
        		new IContainerFactory<k8_3176>() {
					@Override
					public k8_3176 create(int id, PlayerInventory inv, PacketBuffer buf)
					{
						return k8_3176.k2_3189(id, inv, buf);
					}
    			});
		
		friendsContainer = new ContainerType<k9_3190>(
	    		new IContainerFactory<k9_3190>() {
					@Override
					public k9_3190 create(
							final int id, 
							final PlayerInventory inv, 
							final PacketBuffer buf)
					{
	    				return k9_3190.k2_3189(id, inv, buf);
					}
				});
		
		// These names identify the container types on both sides, so both must keep the same
		// names.
		registry.register(deviceContainer.setRegistryName("device"));
        registry.register(friendsContainer.setRegistryName("friends"));
        
        // クライアントのみ
        if (KemonoState.isClient)
        {
        	registerScreens();
        }		
	}
	
	@OnlyIn(Dist.CLIENT)
    private static void registerScreens()
    {
		ScreenManager.IScreenFactory<k8_3176, k0_2354> deviceScreenFactory = 
				new ScreenManager.IScreenFactory<k8_3176, k0_2354>() {
	        @Override
	        public k0_2354 create(
	        		final k8_3176 c, 
	        		final PlayerInventory pi, 
	        		final ITextComponent txt) 
	        {
	            return new k0_2354(c, pi, txt);
	        }
		};
        // Binds to the ContainerType instance assigned above, so this must run after
        // registerContainers creates it.
        ScreenManager.func_216911_a(deviceContainer, deviceScreenFactory);

		ScreenManager.IScreenFactory<k9_3190, k4_2366> friendsScreenFactory = 
				new ScreenManager.IScreenFactory<k9_3190, k4_2366>() {
	        @Override
	        public k4_2366 create(
	        		final k9_3190 c, 
	        		final PlayerInventory pi, 
	        		final ITextComponent txt) 
	        {
	            return new k4_2366(c, pi, txt);
	        }
		};
        ScreenManager.func_216911_a(friendsContainer, friendsScreenFactory);
    }
	

}
