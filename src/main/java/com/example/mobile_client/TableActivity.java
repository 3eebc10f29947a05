/*
 * Table screen that lists game machines. onCreate reads the IsLanjutGame extra to choose between
 * the stored resume response and the stored login response. It parses that response, takes saldo
 * from it and fills the header spinner with the table labels. Choosing a header leads through
 * onGroupSelected to a browse request sent on a TableQueryThread. populateRows turns a collection
 * of HandState objects into row maps shown through MapListAdapter, and joinMachine starts a
 * TableRequestThread for one machine.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.example.hand2.Hand;
import com.example.deposit.CallbackRegistry;
import com.example.deposit.SocketClient;
import com.example.hand.HandState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TableActivity extends Activity{
	
	ProgressDialog progressDialog;
	
	private Spinner headerSpinner;
	private String responseText,userName,password;
	private boolean[] headerChecked;
	private RelativeLayout tableLayout;
	private Intent intent;
	private ArrayList  rows;
	
	SessionManager session = new SessionManager();
	com.example.api.JsonCodec responseParser = new com.example.api.JsonCodec();
	
	private com.example.api.ServerSettings lanjutTableData;
	private com.example.api.LoginResponse loginTableData;
	com.example.deposit.ProfileCallback gameInfo;
	com.example.deposit.LoginCallback gameSession;
	public Handler uiHandler = new TableHandler(this);
	com.example.api.SyncResponse gameTable;
	int saldo;
	private Map headerMap = new HashMap();
	private Map rowMap = new HashMap();
	private Map cardMap = new HashMap();
	private Map groupMap = new HashMap();
    ListView listView;
	
	
	/**
	 * Rebuilds rows on each call, so the new adapter shows only the latest collection. Each
	 * HandState becomes one map keyed First to Fourth: machine number, owner name, the four hand
	 * values as "[ a, b, c, d ]", and the two hand sets joined by " / ".
	 */
	final void populateRows(int id, Collection hands) {
		rows = new ArrayList();
        Iterator iterator = hands.iterator();
        while (iterator.hasNext()){
            HashMap hand = new HashMap();
            HandState handState = (HandState)iterator.next();
            
            addFilteredEntries(handState.getFirst().getHands());
            addFilteredEntries(handState.getSecond().getHands());
            
            String handValue = "[ "+handState.getHighCardValue() + ", " + handState.getSecondaryValue()
                    +", " + handState.getTertiaryValue() +", "+handState.getQuaternaryValue() +" ]";
            hand.put("First",handState.getMachineNumber());
            hand.put("Second", handState.getOwnerName());
            hand.put("Third",handValue);
            hand.put("Fourth",handState.getFirst() +" / "+handState.getSecond());
            rows.add(hand);
        }
        MapListAdapter mla = new MapListAdapter(this,rows);
        listView.setAdapter(mla);
    }
	
	private void addFilteredEntries(Collection collection) {
		
        Iterator iterator = collection.iterator();
        Hand hand = null;
        
        while (iterator.hasNext()) {
            hand = (Hand)iterator.next();
            if (isRestrictedCode(hand)){
            } else {
            	isSpecialType(hand);
            }
        }
    }
	
	
	/**
	 * Returns true when the kind is 52, 53, 54, 56, 57 or 58, or, for any other kind, when the
	 * rank is 8, 9 or 10. For example, kind 51 with rank 3 gives false and kind 51 with rank 9
	 * gives true.
	 */
	private boolean isRestrictedCode(Hand hand) {
        boolean restricted = true;
        int kind = hand.getKind();
        if (kind == 56 || kind == 57 ||
        		kind == 58 || kind == 52 ||
        		kind == 53 || kind == 54 ){
        }
        else{
        	
        	int rank = hand.getRank();
            if ((rank != 8)
                    && (rank != 9)
                    && (rank != 10)) {
                restricted = false;
            }
        }
        return restricted;
    }
	
	
	/**
	 * True for rank 7, or for kind 55 or 51; the rank is checked first.
	 */
	private boolean isSpecialType(Hand hand) {
        if (hand.getRank() == 7){
            return true;
        } else if (hand.getKind() == 55){
            return true;
        } else if (hand.getKind() == 51){
            return true;
        }
        return false;
    }
	
	private void setupHeaderSpinner(List headers){
		final List tablist = new ArrayList();
		
		for (Iterator iterator = headers.iterator(); iterator.hasNext();){
			com.example.api.TableState tableState = (com.example.api.TableState)iterator.next();
			// Whitespace anywhere in a label is removed, so "Table 1" becomes "Table1".
			tablist.add(tableState.getLabel().replaceAll("\\s+", ""));
		}
		
		Log.d("ActivityHeader","" + tablist);
		// One flag per header, every one set true, so each group request by default asks for all
		// machines and carries no group map.
		headerChecked = new boolean[headers.size()];
        for(int i=0; i<headerChecked.length; i++){
        	headerChecked[i] = true;
        }


        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, tablist);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        headerSpinner.setAdapter(dataAdapter);
	}
	
	
	/**
	 * True only when the password is neither all letters nor all digits. An empty string matches
	 * neither pattern, so it also gives true.
	 */
	public static boolean isMixedPassword(String password) {
		return !password.matches("[a-zA-Z]+") && !password.matches("[0-9]+");
	}
	
	void joinMachine(int machine) {
		// Each join runs on its own new thread, so calling this twice starts two requests.
		TableRequestThread joinThread = new TableRequestThread(this, machine);
		joinThread.start();
	}
	
	private void sendBrowseGroupRequest(int groupIndex) {
		com.example.api.BrowseGroupRequest request = buildBrowseGroupRequest(groupIndex);
		Log.d("SendBrowseGroupMesin", String.valueOf(request.getGroupId()));
		TableQueryThread queryThread = new TableQueryThread(this, request);
		queryThread.start();
	}
	
	
	private com.example.api.BrowseGroupRequest buildBrowseGroupRequest(int groupIndex) {
		Log.d("BrowseGroupMesinRequest", String.valueOf(groupIndex));
		// groupIndex must be below the header count, or this indexing throws
		// ArrayIndexOutOfBoundsException. When the flag is true, allSelected and allShown are true
		// and the map stays null. When it is false, the map comes from buildGroupMap.
		boolean hidden = headerChecked[groupIndex];
		Map hiddenGroup = null;
		if(!(hidden))
			hiddenGroup = buildGroupMap(groupIndex);
		com.example.api.BrowseGroupRequest request = new com.example.api.BrowseGroupRequest();
		request.setUserName(userName);
		// The request carries the user name and an empty password.
		request.setPassword("");
		request.setGroupId(groupIndex);
		request.setAllSelected(hidden);
		request.setAllShown(hidden);
		request.setGroupMap(hiddenGroup);
		return request;
	}

	private Map buildGroupMap(int id) {
			Map groupMap = new HashMap();
			com.example.api.TableState table = (com.example.api.TableState)headerMap.get(Integer.valueOf(id));
			
			for (int i = table.getBankroll(); i <= table.getChips(); i++) {
			}
			return groupMap;
	 }
	
	public void onGroupSelected(int id) {
		sendBrowseGroupRequest(id);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintable_view);
		// Both callbacks are read from CallbackRegistry, so SplashScreen.wireUpGameCallbacks must
		// already have filled it.
		gameSession = CallbackRegistry.getLoginCallback();
		intent = getIntent();
		// Credentials come from the static SessionManager state, not from the intent.
		userName = session.getUserName();
		password = session.getPassword();
		gameInfo = CallbackRegistry.getProfileCallback();
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		headerSpinner = (Spinner) findViewById(R.id.tableHeaderSpinner);
		listView = (ListView)findViewById(R.id.listview);
		
		
		listView.setBackgroundColor(Color.WHITE);
		// Makes this screen the socket client's current context.
		SocketClient.appContext = this;
		tableLayout = (RelativeLayout)findViewById(R.id.mainTableLayout);
		headerSpinner.setOnItemSelectedListener(new TableItemSelectedListener(this));
		
		// The IsLanjutGame extra must be present, because unboxing a missing extra's null throws
		// NullPointerException.
		boolean check = (Boolean)intent.getSerializableExtra("IsLanjutGame");
		if(check){
			// The resume path reads the response stored by SessionManager.resumeGame and takes
			// saldo from the parsed start time, narrowed to int.
			responseText = session.getLanjutResponseMessage();
			lanjutTableData = responseParser.parseServerSettings(responseText.getBytes());
			saldo = (int)lanjutTableData.getStartTime();
			Log.d("DiTable","Lanjut punya");
			setupHeaderSpinner(lanjutTableData.getItems());
		
		}else{
			Log.d("DiTable","Login Punya");
			// The login path reads the response stored by SessionManager.startHomescreen and takes
			// saldo from the login response, narrowed to int.
			responseText = session.getLoginResponseMessage();
			loginTableData = responseParser.parseLoginResponse(responseText.getBytes());
			saldo = (int)loginTableData.getSaldo();
			setupHeaderSpinner(loginTableData.getEntries());
		}
		listView.setOnItemClickListener(new TableItemClickListener(this));
			
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Dismissing on stop keeps the progress dialog from outliving the visible screen.
		progressDialog.dismiss();
	}
}
