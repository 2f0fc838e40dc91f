/*
 * Single-method callback; each implementer runs its own action in onClick.
 */
package erx.kemonocraft;

public interface ClickListener
{
	void onClick();
}
