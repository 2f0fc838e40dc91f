/*
 * Lets an implementer supply item or block properties per index; both defaults return null, so
 * only overridden methods yield properties.
 */
package erx.kemonocraft;

import net.minecraft.block.AbstractBlock;
import net.minecraft.item.Item;

public interface PropertiesProvider
{
	default Item.Properties getItemProperties(int index)
	{
		return null;
	};

	default AbstractBlock.Properties getBlockProperties(int index)
	{
		return null;
	};
}
