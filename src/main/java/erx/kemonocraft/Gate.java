/*
 * Abstract condition carrying an int value; evaluate calls test, and the other hooks are empty.
 */
package erx.kemonocraft;

public abstract class Gate
{
	public int value;
	public abstract boolean test();
	public boolean evaluate(){
		return test();
	}
	//hooks for subclasses
	public void begin(){}
	
	public void update(){}
	
	public void end(){}
	public void setValue(int value){
		this.value = value;
	}
}
