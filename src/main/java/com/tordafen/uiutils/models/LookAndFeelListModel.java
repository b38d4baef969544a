package com.tordafen.uiutils.models;

import javax.swing.UIManager;

/**
 *
 * Implements a {@link ListModel} instance to manage
 * a array of {@link UIManager.LookAndFeelInfo} instances. 
 */
public class LookAndFeelListModel extends ArrayListModel<UIManager.LookAndFeelInfo> {
	private static final long serialVersionUID = 1L;
	

	/**
	 * Passes the look-and-feel infos straight to ArrayListModel, with no filtering or sorting
	 * here.
	 */
	public LookAndFeelListModel( UIManager.LookAndFeelInfo[] lookAndFeelInfos ) {
		super( lookAndFeelInfos );
	}
}
