package fr.dormedex.se.goomod.gmf.client;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.jface.text.ITextViewer;

/**
 * This singleton allows to manage logging inside your Action.
 */
public class LogManager {

	/** The private singleton */
	private static LogManager instance;

	/** The debug levels */
	public final static int ERROR = 1;
	/**
	 * Lower numbers are more severe: ERROR 1, WARNING 2, INFO 3.
	 */
	public final static int WARNING = 2;
	public final static int INFO = 3;

	/** String Constants */
	private final String ERROR_STRING = "ERROR";
	private final String WARNING_STRING = "WARNING";
	private final String INFO_STRING = "INFO";

	/** Current Log level */
	private int errorLevel = INFO;

	/** The associated Text console to the log manager */
	private ITextViewer textViewer;

	/**
	 * Private Constructor
	 */
	private LogManager() {
	}

	/**
	 * Gets the current instance
	 * @return LogManager
	 */
	public static LogManager getInstance(){
		if(instance==null)
			instance = new LogManager();
		return instance;
	}

	/**
	 * Gets the current debug window
	 * @return the text viewer
	 */
	public ITextViewer getTextViewer() {
		return textViewer;
	}

	/**
	 * Sets the current text viewer (aka console) for the log manager.
	 * @param text
	 */
	public void setTextViewer(ITextViewer text){
		textViewer = text;
	}

	/**
	 * Log something in the console.
	 * The priority levels are ERROR, WARNING or INFO.
	 * @param type
	 * @param message
	 */
	public void log(int type, String message){

		// Be sure not to have some fake type
		type = getType(type);

		// Display the message iff its log level is >= to the console's level
		if(type > errorLevel) return;

		// A message is shown only if its level is at or below errorLevel. For example, with
		// errorLevel WARNING (2), INFO (3) messages are dropped. The default INFO shows
		// everything.
		String text = "";
		String date = new SimpleDateFormat("dd/MM/yy HH:mm:ss").format(new Date());
		switch(type){
		case ERROR: 	text += "[" + ERROR_STRING  +" - "+date+"] ";break;
		case WARNING:	text += "[" + WARNING_STRING+" - "+date+"] ";break;
		case INFO:		text += "[" + INFO_STRING   +" - "+date+"] ";break;
		}

		text += message;
		logInViewer(text);
	}

	/**
	 * Returns the given type, or INFO if it is not a known log level
	 * @return the log level to use
	 */
	private int getType(int type){
		// Unknown codes become INFO, so the switch in log always matches a case.
		if(type != ERROR && type != WARNING && type != INFO) {
			return INFO;
		}
		return type;
	}

	/**
	 * Append information to the associated text viewer.
	 * This will automatically call the method scrollText().
	 * @param message
	 */
	private void logInViewer(String message) {
		// Without a viewer, messages are discarded, not buffered.
		if(textViewer != null){
			textViewer.getTextWidget().append(message+"\n");
			scrollText();
		}
	}

	/** Scroll the text viewer to the end */
	private void scrollText(){
		if(textViewer != null){
			// Revealing a zero-length range at the document's end scrolls to the last line.
			textViewer.revealRange(textViewer.getDocument().getLength(), 0);
		}
	}

}
