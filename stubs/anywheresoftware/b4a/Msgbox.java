// Runtime replacement (stand-in for the B4A runtime's Msgbox): shows a modal dialog and waits for its
// answer by dispatching the main looper's messages in a nested loop; dismisses it when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Msgbox {
	/** Set while the open dialog is dismissed because its activity pauses. */
	public static boolean isDismissing;
	private static Dialog current;

	/** Dismisses the open modal dialog (its caller then gets DialogInterface.BUTTON_NEUTRAL). */
	public static void dismiss(boolean addToWaitingList) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}

	/** The answer of a modal dialog: a button (-1, -2, -3) or a list index; -3 when dismissed. */
	public static class DialogResponse implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
		public int res = DialogInterface.BUTTON_NEUTRAL;
		public boolean done;
		private final boolean dismissOnClick;

		public DialogResponse(boolean dismissOnClick) {
			this.dismissOnClick = dismissOnClick;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			res = which;
			done = true;
			if (dismissOnClick)
				dialog.dismiss();
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			done = true;
		}
	}

	/** Shows the dialog and dispatches main-looper messages until it is answered or dismissed. */
	public static int showModal(Dialog dialog, DialogResponse response) {
		Dialog previous = current;
		current = dialog;
		dialog.setOnDismissListener(response);
		dialog.show();
		try {
			pump(new java.util.function.BooleanSupplier() {
				public boolean getAsBoolean() {
					return !response.done;
				}
			});
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		} finally {
			current = previous;
		}
		return response.res;
	}

	/**
	 * Dispatches the main-looper messages that are already due, without ever blocking (DoEvents);
	 * messages posted meanwhile for later (or by the dispatched ones) wait for the looper.
	 */
	public static void dispatchDueMessages() {
		if (Looper.myLooper() != Looper.getMainLooper())
			return;
		final MessageQueue queue = Looper.myQueue();
		final long until = android.os.SystemClock.uptimeMillis();
		try {
			pump(new java.util.function.BooleanSupplier() {
				int count;

				public boolean getAsBoolean() {
					return count++ < 200 && hasDueMessage(queue, until);
				}
			});
		} catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}

	/** Takes the main looper's next message and dispatches it, while more says so. */
	private static void pump(java.util.function.BooleanSupplier more) throws Exception {
		MessageQueue queue = Looper.myQueue();
		while (more.getAsBoolean()) {
			Message msg = (Message) next().invoke(queue);
			if (msg == null)
				break;
			dispatch(msg);
		}
	}

	private static Method nextMethod, recycleMethod;
	private static Field messagesField, nextField;

	private static Method next() throws Exception {
		if (nextMethod == null) {
			nextMethod = MessageQueue.class.getDeclaredMethod("next");
			nextMethod.setAccessible(true);
		}
		return nextMethod;
	}

	private static void dispatch(Message msg) {
		msg.getTarget().dispatchMessage(msg);
		try {
			if (recycleMethod == null) {
				recycleMethod = Message.class.getDeclaredMethod("recycleUnchecked");
				recycleMethod.setAccessible(true);
			}
			recycleMethod.invoke(msg);
		} catch (Exception e) {
			// not recycling only costs a new Message later
		}
	}

	/** True when next() would return at once a message due by the given time (sync barriers respected). */
	private static boolean hasDueMessage(MessageQueue queue, long until) {
		try {
			if (messagesField == null) {
				messagesField = MessageQueue.class.getDeclaredField("mMessages");
				messagesField.setAccessible(true);
				nextField = Message.class.getDeclaredField("next");
				nextField.setAccessible(true);
			}
			synchronized (queue) {
				Message m = (Message) messagesField.get(queue);
				if (m != null && m.getTarget() == null) {
					// a sync barrier: only asynchronous messages pass it
					while (m != null && (m.getTarget() == null || !m.isAsynchronous()))
						m = (Message) nextField.get(m);
				}
				return m != null && m.getWhen() <= until;
			}
		} catch (Exception e) {
			return !queue.isIdle();
		}
	}
}
