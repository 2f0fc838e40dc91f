/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.text;

public interface ITextComponent
{
	/** The text as shown, without formatting. */
	String getString();

	/** Writes and reads a component as JSON: {"text":...} or {"translate":...}. */
	public static class Serializer
	{
		/** toJson */
		public static String func_150696_a(ITextComponent component)
		{
			if (component instanceof TranslationTextComponent)
				return "{\"translate\":" + quote(((TranslationTextComponent)component).getKey()) + "}";
			return "{\"text\":" + quote(component.getString()) + "}";
		}

		/** fromJson: null for text that is not one of the two forms */
		public static TextComponent func_240643_a_(String json)
		{
			if (json == null)
				return null;
			json = json.trim();
			if (json.startsWith("{\"translate\":") && json.endsWith("}"))
				return new TranslationTextComponent(unquote(json.substring(13, json.length() - 1)));
			if (json.startsWith("{\"text\":") && json.endsWith("}"))
				return new StringTextComponent(unquote(json.substring(8, json.length() - 1)));
			return null;
		}

		private static String quote(String s)
		{
			return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		}

		private static String unquote(String s)
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 1; i < s.length() - 1; i++)
			{
				char c = s.charAt(i);
				if (c == '\\' && i + 1 < s.length() - 1)
					c = s.charAt(++i);
				sb.append(c);
			}
			return sb.toString();
		}
	}
}
