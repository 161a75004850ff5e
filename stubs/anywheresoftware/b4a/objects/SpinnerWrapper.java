// Stand-in for the framework runtime: a drop-down list of strings; choosing another one raises name_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private int last = -1;

	@Override
	public void innerInitialize(final BA ba, final String name) {
		ArrayAdapter<String> a = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item);
		a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		getObject().setAdapter(a);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The selection set in code is not raised, only a new choice.
				if (position == last)
					return;
				last = position;
				ba.raiseEventFromUI(parent, name + "_itemclick", position, parent.getItemAtPosition(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	private ArrayAdapter<String> adapter() {
		return (ArrayAdapter<String>) getObject().getAdapter();
	}

	public void AddAll(anywheresoftware.b4a.objects.collections.List items) {
		for (Object o : items.getObject())
			adapter().add(String.valueOf(o));
	}

	public int IndexOf(String value) {
		return adapter().getPosition(value);
	}

	public void setSelectedIndex(int index) {
		last = index;
		getObject().setSelection(index);
	}
}
