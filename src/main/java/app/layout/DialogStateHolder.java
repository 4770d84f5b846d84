/*
 * Holds one object and one int whose meaning is set by the constructor used. The pairs are a map
 * of chatty events with a counter, alert dialog parameters with a theme id, a sparse array of
 * layout states with a default state id, a bottom sheet behavior with a target state, or an entry
 * array. Every method casts store to the type it expects, so each works only on an instance built
 * by the matching constructor. flushEvents records and clears the events, create and setButton
 * work on the dialog parameters, findState searches the parsed states, and perform drives the
 * bottom sheet.
 */
package app.layout;

import accessibility.CommandArguments;
import accessibility.ViewCommand;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.app.d_2;
import androidx.appcompat.app.e_2;
import androidx.appcompat.app.f_2;
import androidx.appcompat.app.g_2;
import androidx.appcompat.app.i_2;
import androidx.appcompat.app.j_2;
import androidx.appcompat.app.k_2;
import androidx.appcompat.widget.b0_2;
import androidx.constraintlayout.widget.R$styleable;
import androidx.constraintlayout.widget.p_2;
import androidx.constraintlayout.widget.q_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import events.ChattyEvent;
import events.EventScheduler;
import events.EventSchedulerHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import recorder.EventRecorder;

public class DialogStateHolder implements ViewCommand {
	/**
	 * Its meaning depends on the constructor: event counter, dialog theme, default state id,
	 * bottom sheet state or entry id; flushEvents resets it to 0.
	 */
	public int id;
	/**
	 * An ArrayMap, g_2, SparseArray of p_2, BottomSheetBehavior or Entry array, chosen by the
	 * constructor and cast by each method.
	 */
	public final Object store;

	/**
	 * Starts an empty event map for flushEvents; id stays 0.
	 */
	public DialogStateHolder() {
		this.store = new ArrayMap<>();
	}

	/**
	 * Writes one record per buffered event, then empties the buffer and cancels the scheduler's
	 * queued message 1, so the same events are not recorded twice.
	 */
	public void flushEvents(Context context) {
		for (ChattyEvent event : (Collection<ChattyEvent>) ((ArrayMap) this.store).values()) {
			// Each record carries log tag 001 and event id chatty_event, plus a map of the event's
			// app id, log tag, event id and count, all as strings.
			b0_2 sqlInsertModel = new b0_2(context);
			sqlInsertModel.e = "";
			sqlInsertModel.f = "001";
			sqlInsertModel.g = "chatty_event";
			sqlInsertModel.f("21000");
			sqlInsertModel.a("logTag", (String) sqlInsertModel.f);
			sqlInsertModel.a("eventID", (String) sqlInsertModel.g);
			ArrayMap eventMap = new ArrayMap();
			eventMap.put("app_id", String.valueOf(event.appId));
			eventMap.put("log_tag", event.logTag);
			eventMap.put("event_id", event.eventId);
			eventMap.put("times", String.valueOf(event.times));
			sqlInsertModel.g(eventMap);
			EventRecorder.INSTANCE.record(context, sqlInsertModel);
		}
		this.id = 0;
		((ArrayMap) this.store).clear();
		// Reads a static of the scheduler class; the value is not used.
		int flags = EventScheduler.flags;
		EventScheduler scheduler = EventSchedulerHolder.INSTANCE;
		// The scheduler's lock guards its handler and pending store; without a handler, the queued
		// entry for 1 is dropped from pending instead.
		synchronized (scheduler) {
			Handler handler = scheduler.handler;
			if (handler != null) {
				handler.removeMessages(1);
			} else {
				scheduler.pending.remove(1);
			}
		}
	}

	/**
	 * Builds the dialog from the stored parameters, with id as the theme; each optional setting is
	 * copied only when present, so unset parameters keep the controller's defaults.
	 */
	public androidx.appcompat.app.k_2 create() {
		androidx.appcompat.app.k_2 dialog = new androidx.appcompat.app.k_2((ContextThemeWrapper) ((g_2) this.store).a, this.id);
		g_2 params = (g_2) this.store;
		View customTitleView = params.f;
		j_2 controller = dialog.d;
		// A custom title view replaces the title text and both icon settings, which are then
		// ignored.
		if (customTitleView != null) {
			controller.C = customTitleView;
		} else {
			CharSequence title = params.e;
			if (title != null) {
				controller.e = title;
				TextView titleView = controller.A;
				if (titleView != null) {
					titleView.setText(title);
				}
			}
			Drawable drawable = params.d;
			if (drawable != null) {
				controller.y = drawable;
				controller.x = 0;
				ImageView iconView = controller.z;
				if (iconView != null) {
					iconView.setVisibility(View.VISIBLE);
					controller.z.setImageDrawable(drawable);
				}
			}
			// Applied after the drawable, so when both are set the resource id wins and the
			// drawable is cleared; if the views do not exist yet, the controller fields keep the
			// values.
			int iconId = params.c;
			if (iconId != 0) {
				controller.y = null;
				controller.x = iconId;
				ImageView iconView = controller.z;
				if (iconView != null) {
					if (iconId != 0) {
						iconView.setVisibility(View.VISIBLE);
						controller.z.setImageResource(controller.x);
					} else {
						iconView.setVisibility(View.GONE);
					}
				}
			}
		}
		CharSequence message = params.g;
		if (message != null) {
			controller.f = message;
			TextView messageView = controller.B;
			if (messageView != null) {
				messageView.setText(message);
			}
		}
		CharSequence positiveText = params.h;
		if (positiveText != null) {
			controller.c(DialogInterface.BUTTON_POSITIVE, positiveText, params.i);
		}
		CharSequence negativeText = params.j;
		if (negativeText != null) {
			controller.c(DialogInterface.BUTTON_NEGATIVE, negativeText, params.k);
		}
		// A list is built only when items or an adapter are given; a multi-choice list wraps items
		// in d_2, otherwise a given adapter is used as is and items fall back to an i_2 over text1
		// in the single-choice or plain item layout.
		if (params.o != null || params.p != null) {
			AlertController$RecycleListView listView = (AlertController$RecycleListView) params.b.inflate(controller.G, null);
			if (params.u) {
				Context context = params.a;
				CharSequence[] items = params.o;
				int multiChoiceLayout = controller.H;
				controller.D = new d_2(params, (ContextThemeWrapper) context, multiChoiceLayout, items, listView);
			} else {
				int itemLayout = params.v ? controller.I : controller.J;
				ListAdapter adapter = params.p;
				ListAdapter itemAdapter = adapter;
				if (adapter == null) {
					itemAdapter = new i_2(params.a, itemLayout, android.R.id.text1, params.o);
				}
				controller.D = itemAdapter;
			}
			controller.E = params.w;
			// The q listener takes precedence; x is used only when q is null.
			if (params.q != null) {
				listView.setOnItemClickListener(new e_2(params, controller));
			} else if (params.x != null) {
				listView.setOnItemClickListener(new f_2(params, listView, controller));
			}
			// Single choice wins if both v and u are set; if neither is set, the list keeps its
			// default choice mode.
			if (params.v) {
				listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
			} else if (params.u) {
				listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
			}
			controller.g = listView;
		}
		// A custom view takes precedence over a layout resource id; with no view and a zero id,
		// the content is left unchanged.
		View customView = params.s;
		if (customView != null) {
			controller.h = customView;
			controller.i = 0;
			controller.j = false;
		} else {
			int layoutResId = params.r;
			if (layoutResId != 0) {
				controller.h = null;
				controller.i = layoutResId;
				controller.j = false;
			}
		}
		dialog.setCancelable(params.l);
		// Touching outside cancels only a cancelable dialog; a non-cancelable one keeps the
		// default.
		if (params.l) {
			dialog.setCanceledOnTouchOutside(true);
		}
		// Any cancel listener is cleared; only the dismiss listener and, when set, the key
		// listener come from the parameters.
		dialog.setOnCancelListener(null);
		dialog.setOnDismissListener(params.m);
		DialogInterface.OnKeyListener onKeyListener = params.n;
		if (onKeyListener != null) {
			dialog.setOnKeyListener(onKeyListener);
		}
		return dialog;
	}

	@Override
	public boolean perform(View view, CommandArguments arguments) {
		((BottomSheetBehavior) this.store).i(this.id);
		return true;
	}

	/**
	 * Sets the positive button text and listener that create later passes to BUTTON_POSITIVE.
	 */
	public void setButton(CharSequence text, DialogInterface.OnClickListener listener) {
		g_2 params = (g_2) this.store;
		params.h = text;
		params.i = listener;
	}

	/**
	 * Returns the e of the first variant whose a accepts -1 for both sizes, or the state's c when
	 * none does; returns -1 when the state is missing. For example, if variant 0 rejects and
	 * variant 1 accepts, the result is variant 1's e.
	 */
	public int findState(int stateId) {
		p_2 state;
		int index;
		int match;
		float size = -1;
		Object states = this.store;
		// With -1 the first state in key order is used, and if none of its variants match, the
		// result is -1 rather than that state's c.
		if (-1 == stateId) {
			if (stateId == -1) {
				state = (p_2) ((SparseArray) states).valueAt(0);
			} else {
				state = (p_2) ((SparseArray) states).get(-1);
			}
			if (state == null) {
				return -1;
			}
			index = 0;
			search: while (true) {
				ArrayList variants = state.b;
				if (index < variants.size()) {
					if (((q_2) variants.get(index)).a(size, size)) {
						match = index;
						break search;
					}
					index++;
				} else {
					match = -1;
					break;
				}
			}
			if (-1 == match) {
				return -1;
			}
			return match == -1 ? state.c : ((q_2) state.b.get(match)).e;
		}
		p_2 stateById = (p_2) ((SparseArray) states).get(stateId);
		if (stateById == null) {
			return -1;
		}
		int variantIndex = 0;
		searchById: while (true) {
			ArrayList variants = stateById.b;
			if (variantIndex < variants.size()) {
				if (((q_2) variants.get(variantIndex)).a(size, size)) {
					match = variantIndex;
					break searchById;
				}
				variantIndex++;
			} else {
				match = -1;
				break searchById;
			}
		}
		return match == -1 ? stateById.c : ((q_2) stateById.b.get(match)).e;
	}

	/**
	 * Reads the default state id from the StateSet attributes, or leaves -1 when it is absent,
	 * then parses State and Variant tags into store, keyed by each state's a.
	 */
	public DialogStateHolder(Context context, XmlResourceParser xmlResourceParser) {
		this.id = -1;
		this.store = new SparseArray();
		new SparseArray();
		TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R$styleable.StateSet);
		int indexCount = attributes.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			int index = attributes.getIndex(i);
			if (index == R$styleable.StateSet_defaultState) {
				this.id = attributes.getResourceId(index, this.id);
			}
		}
		attributes.recycle();
		try {
			p_2 state = null;
			// Parsing stops at END_DOCUMENT, and also at the closing StateSet tag.
			for (int eventType = xmlResourceParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlResourceParser.next()) {
				if (eventType != XmlPullParser.START_DOCUMENT) {
					if (eventType != XmlPullParser.START_TAG) {
						if (eventType == XmlPullParser.END_TAG && "StateSet".equals(xmlResourceParser.getName())) {
							break;
						}
					} else {
						String name = xmlResourceParser.getName();
						int tag;
						switch (name) {
							case "State":
								tag = 2;
								break;
							case "LayoutDescription":
								tag = 0;
								break;
							case "StateSet":
								tag = 1;
								break;
							case "Variant":
								tag = 3;
								break;
							default:
								tag = -1;
								break;
						}
						if (tag == 0 || tag == 1) {
							continue;
						} else if (tag != 2) {
							if (tag != 3) {
								Log.v("ConstraintLayoutStates", "unknown tag ".concat(name));
							} else {
								// A Variant belongs to the most recent State; one that comes
								// before any State is parsed and discarded.
								q_2 variant = new q_2(context, xmlResourceParser);
								if (state != null) {
									state.b.add(variant);
								}
							}
						} else {
							// A later State with the same a replaces the earlier one in the array.
							state = new p_2(context, xmlResourceParser);
							((SparseArray) this.store).put(state.a, state);
						}
					}
				} else {
					xmlResourceParser.getName();
				}
			}
		} catch (XmlPullParserException e) {
			// Parse errors are only printed; states read before the error stay in store.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resolves the theme for 0 through k_2.c, then wraps the context in that value resolved again,
	 * and keeps the result as the dialog parameters.
	 */
	public DialogStateHolder(Context context) {
		int theme = k_2.c(context, 0);
		this.id = theme;
		this.store = new g_2(new ContextThemeWrapper(context, k_2.c(context, theme)));
	}

	/**
	 * Pairs a bottom sheet with the state that perform later passes to it.
	 */
	public DialogStateHolder(BottomSheetBehavior bottomSheetBehavior, int state) {
		this.store = bottomSheetBehavior;
		this.id = state;
	}

	public DialogStateHolder(int id, Entry[] entries) {
		this.id = id;
		this.store = entries;
	}
}
