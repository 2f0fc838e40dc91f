/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Calls matching listeners in registration order; unlike Forge's bus, there are no listener
 * priorities.
 */
public class EventBus implements IEventBus
{
	private final List<Object[]> listeners = new ArrayList<>();

	@Override
	public void register(Object target)
	{
		Class<?> c = target instanceof Class ? (Class<?>)target : target.getClass();
		for (Method m : c.getMethods())
		{
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
				&& (target instanceof Class) == Modifier.isStatic(m.getModifiers()))
			{
				Type t = m.getGenericParameterTypes()[0];
				Type generic = t instanceof ParameterizedType ? ((ParameterizedType)t).getActualTypeArguments()[0] : null;
				if (generic instanceof ParameterizedType)
					generic = ((ParameterizedType)generic).getRawType();
				listeners.add(new Object[] {target instanceof Class ? null : target, m, generic});
			}
		}
	}

	@Override
	public boolean post(Event event)
	{
		for (Object[] l : new ArrayList<>(listeners))
		{
			Method m = (Method)l[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			if (l[2] != null && event instanceof GenericEvent && l[2] != ((GenericEvent<?>)event).getGenericType())
				continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException("listener " + m + " failed", e.getCause() != null ? e.getCause() : e);
			}
		}
		// Always false here; Forge's bus returns true when a cancelable event was cancelled.
		return false;
	}
}
