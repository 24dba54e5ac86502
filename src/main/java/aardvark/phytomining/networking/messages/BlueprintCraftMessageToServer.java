/*
 * Carries a blueprint structure name from client to server plus a validity flag. decode starts
 * from the private constructor, whose flag is false, and sets it true only after the read. encode
 * writes nothing when the message is invalid, and both methods pass 50 to the buffer calls.
 */
package aardvark.phytomining.networking.messages;

import aardvark.phytomining.Main;

import net.minecraft.network.PacketBuffer;

/**
 *  Client -> Server create structure from blueprint
 */
public class BlueprintCraftMessageToServer 
{
	public BlueprintCraftMessageToServer(String structure) {
		structureName = structure;
		messageIsValid = true;
	}
	
	public String getStructure() { return structureName; }

	public boolean isMessageValid() { return messageIsValid; }

	private BlueprintCraftMessageToServer() { messageIsValid = false; }

	public static BlueprintCraftMessageToServer decode(PacketBuffer buf)
	{
		BlueprintCraftMessageToServer retval = new BlueprintCraftMessageToServer();
		try {
			retval.structureName = buf.func_150789_c(50);
		} catch (IllegalArgumentException|IndexOutOfBoundsException e) {
			Main.LOGGER.warn("Exception while reading BlueprintCraftMessageToServer: " + e);
			// The flag stays false and the name stays null, which isMessageValid reports.
			return retval;
		}

		retval.messageIsValid = true;
		return retval ;
	}

	public void encode(PacketBuffer buf)
	{
		if (!messageIsValid) return;
		buf.func_211400_a(structureName, 50);
	}

	public String toString()
	{
		return ("BlueprintCraftMessageToServer[structure=" + structureName + "]");
	}

	private String structureName;
	private boolean messageIsValid;
}
