// Stand-in for the framework runtime: a list of single-line rows, each with a value; a tap raises name_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
		int itemHeight;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	static class Rows extends BaseAdapter {
		final SingleLineLayout layout = new SingleLineLayout();
		final ArrayList<Object[]> items = new ArrayList<Object[]>();

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position)[1];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView t = layout.Label.getObject(), row = new TextView(parent.getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layout.itemHeight));
			row.setGravity(t.getGravity());
			row.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
			row.setPadding(t.getPaddingLeft(), t.getPaddingTop(), t.getPaddingRight(), t.getPaddingBottom());
			row.setMinHeight(t.getLayoutParams().height);
			row.setText((CharSequence) items.get(position)[0]);
			return row;
		}
	}

	public void Initialize(BA ba, String eventName) {
		setObject(new ListView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	@Override
	public void innerInitialize(final BA ba, final String name) {
		Rows rows = new Rows();
		rows.layout.Label.setObject(new TextView(getObject().getContext()));
		rows.layout.Label.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		rows.layout.itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		getObject().setAdapter(rows);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEventFromUI(parent, name + "_itemclick", position, parent.getItemAtPosition(position));
			}
		});
	}

	private Rows rows() {
		return (Rows) getObject().getAdapter();
	}

	public SingleLineLayout getSingleLineLayout() {
		return rows().layout;
	}

	public void Clear() {
		rows().items.clear();
		rows().notifyDataSetChanged();
	}

	public void AddSingleLine(CharSequence text) {
		AddSingleLine2(text, text);
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		rows().items.add(new Object[] { text, value });
		rows().notifyDataSetChanged();
	}
}
