// Stand-in for the framework runtime: what an activity module offers its wrapper.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
