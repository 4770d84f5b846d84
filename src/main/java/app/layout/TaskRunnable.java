/*
 * Runnable that does one of three jobs picked by kind, using three untyped fields whose types
 * depend on it. Kind 0 runs a Callable and posts its result to a Handler along with a reply
 * callback. Kind 1 removes a fragment operation from a list, and any other kind adds a spacer
 * header to a preference list below its app bar.
 */
package app.layout;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.p0;
import androidx.fragment.app.r_2;

import com.google.android.material.appbar.AppBarLayout;
import com.support.preference.R$dimen;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
	public final int kind;
	public Object target;
	public Object payload;
	public Object extra;

	/**
	 * Gives kind 0 with all fields null, so target, payload and extra must be set to a Handler, a
	 * Callable and a ReplyCallback before run.
	 */
	public TaskRunnable() {
		this.kind = 0;
	}

	@Override
	public final void run() {
		// kind selects which of the bundled tasks runs
		switch (this.kind) {
			case 0:
				Object result = null;
				// A failing Callable is ignored, and the callback still receives null.
				try {
					result = ((Callable) this.payload).call();
				} catch (Exception unused) {
				}
				CallbackRunnable task = new CallbackRunnable(1, (ReplyCallback) this.extra, result);
				((Handler) this.target).post(task);
				return;
			case 1:
				List list = (List) this.payload;
				p0 operation = (p0) this.extra;
				// Acts only once: a second run finds the operation gone and does nothing.
				if (list.contains(operation)) {
					list.remove(operation);
					((androidx.fragment.app.i_2) this.target).getClass();
					androidx.activity.c.a(operation.c_2.F, operation.a);
				}
				return;
			default:
				r_2 fragment = (com.coui.appcompat.preference.d_2) this.target;
				// Adds an invisible header of app bar height plus top margin, so the first list
				// item starts below the app bar. INVISIBLE still takes up that space.
				if (fragment.t_3 != null && fragment.l) {
					AppBarLayout appBarLayout = (AppBarLayout) this.payload;
					int measuredHeight = appBarLayout.getMeasuredHeight();
					// For example, a 120 px app bar and a 24 px margin give a 144 px header.
					int headerHeight = fragment.l().getDimensionPixelSize(R$dimen.support_preference_listview_margin_top) + measuredHeight;
					View header = new View(appBarLayout.getContext());
					header.setVisibility(View.INVISIBLE);
					header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
					((ListView) this.extra).addHeaderView(header);
					return;
				}
				return;
		}
	}

	public TaskRunnable(Object target, Object payload, Object extra, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.extra = extra;
	}
}
