package com.lormeria.android.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialog;
import com.lormeria.android.ui.manager.UIManager;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

/**
 * Dialog to show {@link DialogMessageM}. Compose of these contents : <BR>
 * <ol>
 * <li> Message Icon. </li>
 * <li> Message Header / Name. </li>
 * <li> Message Body / Description. </li>
 * </ol>
 * 
 * The Content is shown using {@link TextSwitcher} and {@link ImageSwitcher}.
 * 
 */
public abstract class MessageDialogAbstract<T, A extends AndroidSimpleActivityAbstract> extends BasicDialogAbstract<T, A>
		implements MessageDialog<T, A> {

	/**
	 * Top icon image of the message dialog.
	 */
	private ImageSwitcher iconImageSwitcher;

	/**
	 * Message dialog header text switcher view.
	 */
	private TextSwitcher messageHeaderTextSwitcher;

	/**
	 * Message dialog description/body text switcher view.
	 */
	private TextSwitcher messageDescriptionTextSwitcher;

	
	public MessageDialogAbstract(final Context context, final HasDialog<T, A> hasDialog, final A activity, final UIManager<View, A> viewUIManager) {
		super(context, hasDialog, activity, viewUIManager);
	}

	
	@Override
	protected void doInitialContent() {
		super.doInitialContent();

		// Components must be assigned before the switcher setup below, because both init steps
		// read the fields through getters and would get null otherwise.
		final ViewGroup currentViewGroup = getCurrentView();
		this.doAssignMessageDialogComponents(currentViewGroup);
		this.doInitialTextSwitcher();
		this.doInitialImageSwitcher(currentViewGroup);
	}

	
	/**
	 * Looks up the three switchers through overridable hooks, so a subclass with a different
	 * layout can supply its own views.
	 */
	private void doAssignMessageDialogComponents(final ViewGroup viewGroup) {
		final ImageSwitcher iconImageSwitcher = this.doGetMessageIconImageSwitcher(viewGroup);
		this.setIconImageSwitcher(iconImageSwitcher);

		final TextSwitcher messageHeaderTextSwitcher = this.doGetMessageHeaderTextSwitcher(viewGroup);
		this.setMessageHeaderTextSwitcher(messageHeaderTextSwitcher);

		final TextSwitcher messageDescriptionTextSwitcher = this.doGetMessageDescriptionTextSwitcher(viewGroup);
		this.setMessageDescriptionTextSwitcher(messageDescriptionTextSwitcher);
	}

	
	/**
	 * Get image switcher object from the layout resource.
	 * 
	 * @param viewGroup layout resource object.
	 * @return the icon image switcher.
	 */
	protected ImageSwitcher doGetMessageIconImageSwitcher(final ViewGroup viewGroup) {
		// findViewById returns null when the id is missing from the layout, which later fails at
		// setFactory.
		return (ImageSwitcher) viewGroup.findViewById(R.id.dialog_message_icon);
	}

	
	/**
	 * Get header text switcher from layout resource.
	 * 
	 * @param viewGroup layout resource object.
	 * @return header text switcher.
	 */
	protected TextSwitcher doGetMessageHeaderTextSwitcher(final ViewGroup viewGroup) {
		// The id has to exist in the layout returned by doGetLayoutResorce, or the header setup
		// fails.
		return (TextSwitcher) viewGroup.findViewById(R.id.dialog_meessage_header);
	}

	
	/**
	 * Get message description text switcher.
	 * 
	 * @param viewGroup layout resource object.
	 * @return message description text switcher.
	 */
	protected TextSwitcher doGetMessageDescriptionTextSwitcher(final ViewGroup viewGroup) {
		return (TextSwitcher) viewGroup.findViewById(R.id.dialog_meessage_description);
	}

	
	/**
	 * Initiate the {@link TextSwitcher} components in the message dialog layout.
	 */
	private void doInitialTextSwitcher() {
		// Each switcher needs a factory before setText can be called on it. The header is 14, bold
		// and yellow; the description keeps the default size and style but is also yellow.
		final TextViewParameterM headerTextViewParameterM = ViewUtil.getDefaultTextViewParameterM();
		headerTextViewParameterM.setSize(14F);
		headerTextViewParameterM.setTextStyle(Typeface.BOLD);
		headerTextViewParameterM.setColor(Color.YELLOW);

		final TextSwitcher messageHeaderTextSwitcher = this.getMessageHeaderTextSwitcher();
		messageHeaderTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(this.getContext(), headerTextViewParameterM));

		final TextViewParameterM messageTextViewParameterM = ViewUtil.getDefaultTextViewParameterM();
		messageTextViewParameterM.setColor(Color.YELLOW);
		final TextSwitcher messageDescriptionTextSwitcher = this.getMessageDescriptionTextSwitcher();
		messageDescriptionTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(this.getContext(), messageTextViewParameterM));
	}

	
	/**
	 * Initiate the {@link ImageSwitcher} view.
	 * 
	 * @param viewGroup layout resource object.
	 */
	private void doInitialImageSwitcher(final ViewGroup viewGroup) {
		// The view group argument is not read; the switcher comes from the field assigned earlier.
		final ImageSwitcher imageSwitcher = this.getIconImageSwitcher();
		imageSwitcher.setFactory(ViewUtil.doCreateImageViewFactory(this.getContext()));
	}

	
	@Override
	protected DialogInterface.OnShowListener doGenerateOnShowListener(final UIManager<View, A> viewUIManager) {
		// Content is filled on every show rather than once at init, so the dialog shows whatever
		// message the activity holds at that moment.
		return new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {

				Log.d("AAI - Application", "MessageDialogAbstract : SHOW!!!");

				// The listener only ever receives this dialog, so the cast to the raw type holds.
				final MessageDialogAbstract currentDialog = (MessageDialogAbstract) dialog;
				final ViewGroup currentView = currentDialog.getCurrentView();
				currentDialog.doComposeDialogContent(currentView);
				// The UI manager runs after the content is set, so it sees the filled views.
				viewUIManager.doManageUI(currentView);
			}
		};
	}

	
	/**
	 * Compose dialog content.
	 * 
	 * @param viewGroup view layout resource object.
	 */
	private void doComposeDialogContent(final ViewGroup viewGroup) {
		// getHasDialog must be a MessageHasDialog or this cast throws. A null message from the
		// activity fails on the first getter.
		final MessageHasDialog messageHasDialog = (MessageHasDialog) this.getHasDialog();
		final DialogMessageM dialogMessageM = messageHasDialog.doGetDialogMessageFromActivity();

		final ImageSwitcher imageSwitcher = this.getIconImageSwitcher();
		imageSwitcher.setImageDrawable(dialogMessageM.getDisplayedDrawableIcon());

		final TextSwitcher messageHeaderTextSwitcher = this.getMessageHeaderTextSwitcher();
		messageHeaderTextSwitcher.setText(dialogMessageM.getName());

		final TextSwitcher messageDescriptionTextSwitcher = this.getMessageDescriptionTextSwitcher();
		messageDescriptionTextSwitcher.setText(dialogMessageM.getDescription());
	}

	
	/**
	 * {@link ImageSwitcher} for top icon.
	 * 
	 * @return {@link ImageSwitcher} object that hold icon image.
	 */
	protected ImageSwitcher getIconImageSwitcher() {
		return iconImageSwitcher;
	}

	
	protected void setIconImageSwitcher(ImageSwitcher iconImageSwitcher) {
		this.iconImageSwitcher = iconImageSwitcher;
	}

	
	protected TextSwitcher getMessageHeaderTextSwitcher() {
		return messageHeaderTextSwitcher;
	}

	
	protected void setMessageHeaderTextSwitcher(TextSwitcher messageHeaderTextSwitcher) {
		this.messageHeaderTextSwitcher = messageHeaderTextSwitcher;
	}

	
	/**
	 * {@link TextSwitcher} object that hold message description.
	 * 
	 * @return message description {@link TextSwitcher} object.
	 */
	protected TextSwitcher getMessageDescriptionTextSwitcher() {
		return messageDescriptionTextSwitcher;
	}

	
	protected void setMessageDescriptionTextSwitcher(TextSwitcher messageDescriptionTextSwitcher) {
		this.messageDescriptionTextSwitcher = messageDescriptionTextSwitcher;
	}

	@Override
	protected int doGetLayoutResorce() {
		// This layout must hold the icon, header and description ids that the lookups use.
		return R.layout.dialog_message_layout;
	}
}
