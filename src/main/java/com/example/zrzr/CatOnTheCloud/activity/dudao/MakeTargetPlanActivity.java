/*
 * Shows and edits one store's monthly target plan: four amounts (tc, tk, kx, cp), their total, and
 * four item lists, loaded for a chosen month and saved back to the server. The launching Intent
 * supplies the store id, owner name, store name and phone. The month starts as the current one and
 * is changed with a year-month picker, and each change calls request(). request() keeps the first
 * returned plan in data, and invalidateUI() copies it into prices, the lists and editable. Detail
 * screens send PriceEvent and ListEvent objects back over EventBus, and saving posts a new plan,
 * first deleting the loaded one when data is non-null.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.adapter.dudao.StoreListAdapterAnother;
import com.example.zrzr.CatOnTheCloud.base.BaseActivity;
import com.example.zrzr.CatOnTheCloud.entity.GetMonthTargetEntity;
import com.example.zrzr.CatOnTheCloud.entity.ResultNoproblemEntity;
import com.example.zrzr.CatOnTheCloud.eventbeans.ListEvent;
import com.example.zrzr.CatOnTheCloud.eventbeans.PriceEvent;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBack;
import com.example.zrzr.CatOnTheCloud.okgo.CustomCallBackNoLoading;
import com.example.zrzr.CatOnTheCloud.utils.SPUtils;
import com.example.zrzr.CatOnTheCloud.utils.T;
import com.example.zrzr.CatOnTheCloud.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.lzy.okgo.OkGo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @DESCription:目标计划
 */
public class MakeTargetPlanActivity extends BaseActivity {
	private String bossName;
	private String storeName;
	private String phone;
	/**
	 * Selected month as "yyyy-MM"; request() splits it into year and month and submit() appends
	 * "-01" to it.
	 */
	private String date;
	/**
	 * Store id from the Intent extra "id", or -1 when that extra is absent; every navigation
	 * button and submit() do nothing while it is negative.
	 */
	private int mdid;
	private LinearLayout llBack;
	private TextView tvTitle;
	private RelativeLayout rlTitleRight;
	private ImageView ivTitleInfo;
	private ImageView ivMdicon;
	private TextView tvMdusername;
	private TextView tvMdname;
	private TextView tvMdphone;
	private View rlMdcall;
	private View rlMdmsg;
	private Button btJhzhxq;
	private Button btJhgzxc;
	private Button btJhgzjl;
	private Button btJhsmxx;
	private Button btJhygxx;
	private TextView tvJhDate;
	private RelativeLayout rlChoosetargetplandate;
	private TextView tvJhyj;
	private RelativeLayout rlJhTc;
	private TextView tvJhtc;
	private RelativeLayout rlJhTk;
	private TextView tvJhtk;
	private RelativeLayout rlJhKx;
	private TextView tvJhkx;
	private RelativeLayout rlJhCp;
	private TextView tvJhcp;
	private Button btSavetargetplan;
	/**
	 * formatData parses and builds the "yyyy-MM" key, and formatShow turns it into the title shown
	 * in tvJhDate.
	 */
	private SimpleDateFormat formatData = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
	private SimpleDateFormat formatShow = new SimpleDateFormat("yyyy年M月份目标计划", Locale.CHINA);
	/**
	 * These four lists are null until the first invalidateUI() call, which leaves each of them
	 * non-null; exchangeInfo() and the menu screens use them after that.
	 */
	private ArrayList<GetMonthTargetEntity.DataBean.MdtcBean> mdtc;
	private ArrayList<GetMonthTargetEntity.DataBean.MdkxBean> mdkx;
	private ArrayList<GetMonthTargetEntity.DataBean.MdcpBean> mdcp;
	private ArrayList<GetMonthTargetEntity.DataBean.MdtkBean> mdtk;
	/**
	 * Amounts indexed 0 = tc, 1 = tk, 2 = kx, 3 = cp; generateTotal(), interactive() and the tc/cp
	 * menu extras all rely on this order.
	 */
	private double[] prices = new double[4];


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		// bindListeners() reads the view fields, so initView() must have assigned them before this
		// call or the setOnClickListener calls throw.
		bindListeners();
		// Loads the plan for the current month that getBundle() chose.
		request();

	}


	@Override
	protected int setLayoutID() {
		return R.layout.activity_maketargetplan;
	}

	@Override
	public void initView() throws Exception {
		// Must run before the text fields below are filled, because it sets bossName, storeName,
		// phone and date.
		getBundle(getIntent());
		llBack = (LinearLayout) findViewById(R.id.ll_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		rlTitleRight = (RelativeLayout) findViewById(R.id.rl_title_right);
		ivTitleInfo = (ImageView) findViewById(R.id.iv_title_info);
		ivMdicon = (ImageView) findViewById(R.id.iv_mdicon);
		tvMdusername = (TextView) findViewById(R.id.tv_mdusername);
		tvMdname = (TextView) findViewById(R.id.tv_mdname);
		tvMdphone = (TextView) findViewById(R.id.tv_mdphone);
		rlMdcall = findViewById(R.id.rl_mdcall);
		rlMdmsg = findViewById(R.id.rl_mdmsg);
		btJhzhxq = (Button) findViewById(R.id.bt_jhzhxq);
		btJhgzxc = (Button) findViewById(R.id.bt_jhgzxc);
		btJhgzjl = (Button) findViewById(R.id.bt_jhgzjl);
		btJhsmxx = (Button) findViewById(R.id.bt_jhsmxx);
		btJhygxx = (Button) findViewById(R.id.bt_jhygxx);
		tvJhDate = (TextView) findViewById(R.id.tv_jh_date);
		rlChoosetargetplandate = (RelativeLayout) findViewById(R.id.rl_choosetargetplandate);
		tvJhyj = (TextView) findViewById(R.id.tv_jhyj);
		rlJhTc = (RelativeLayout) findViewById(R.id.rl_jh_tc);
		tvJhtc = (TextView) findViewById(R.id.tv_jhtc);
		rlJhTk = (RelativeLayout) findViewById(R.id.rl_jh_tk);
		tvJhtk = (TextView) findViewById(R.id.tv_jhtk);
		rlJhKx = (RelativeLayout) findViewById(R.id.rl_jh_kx);
		tvJhkx = (TextView) findViewById(R.id.tv_jhkx);
		rlJhCp = (RelativeLayout) findViewById(R.id.rl_jh_cp);
		tvJhcp = (TextView) findViewById(R.id.tv_jhcp);
		btSavetargetplan = (Button) findViewById(R.id.bt_savetargetplan);
		tvTitle.setText("目标计划");
		tvMdusername.setText(bossName);
		tvMdname.setText(storeName);
		tvMdphone.setText(phone);
		try {
			// If date cannot be parsed as "yyyy-MM", the raw string is shown instead of the
			// formatted title.
			tvJhDate.setText(formatShow.format(formatData.parse(date)));
		} catch (ParseException e) {
			tvJhDate.setText(date);
		}
		// Every price is still zero here, so the fields show zero amounts until request() returns.
		generateTotal();
	}

	private void getBundle(Intent intent) {
		mdid = intent.getIntExtra("id", -1);
		bossName = intent.getStringExtra("bossName");
		storeName = intent.getStringExtra("name");
		phone = intent.getStringExtra("phone");
		// Always starts on the current month, whatever month an earlier visit used.
		date = formatData.format(new Date());
	}


	private void bindListeners() {
		llBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		btJhzhxq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MakeTargetPlanActivity.this, MyInfoActivity.class);
				// The owner id is read from the "bossId" extra again on each click rather than
				// being stored in a field.
				intent.putExtra("userId", getIntent().getStringExtra("bossId"));
				startActivity(intent);
			}
		});
		btJhgzxc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mdid >= 0) {
					Intent intent = new Intent(MakeTargetPlanActivity.this, TravelplanActivity.class);
					intent.putExtra("mdid", mdid);
					startActivity(intent);
				}
			}
		});
		btJhgzjl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mdid >= 0) {
					Intent intent = new Intent(MakeTargetPlanActivity.this, WorkRecordActivity.class);
					intent.putExtra("mdid", mdid);
					startActivity(intent);
				}
			}
		});
		btJhsmxx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mdid >= 0) {
					Intent intent = new Intent(MakeTargetPlanActivity.this, PrivateMsgActivity.class);
					intent.putExtra("mdid", mdid);
					intent.putExtra("bossId", getIntent().getStringExtra("bossId"));
					// The logged-in user id is stored in preferences under "userid", with -1 as
					// the default, and is sent here as a string.
					intent.putExtra("ddid", "" + SPUtils.get(MakeTargetPlanActivity.this, "userid", -1));
					startActivity(intent);
				}
			}
		});
		btJhygxx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mdid >= 0) {
					Intent intent = new Intent(MakeTargetPlanActivity.this, StaffListActivity.class);
					intent.putExtra("mdid", mdid);
					startActivity(intent);
				}
			}
		});
		rlChoosetargetplandate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDataPick();
			}
		});
		rlMdcall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no phone number, tapping does nothing and no dialog opens.
				if (!TextUtils.isEmpty(phone)) {
					StyledDialog.buildIosAlert("提示", "拨打电话 ", new MyDialogListener() {
						@Override
						public void onFirst() {
							// The first dialog button dials; the second button's handler is empty,
							// so choosing it only closes the dialog.
							StoreListAdapterAnother.callTelphone(phone, MakeTargetPlanActivity.this);
						}

						@Override
						public void onSecond() {
						}
					}).setActivity(MakeTargetPlanActivity.this).show();
				}

			}
		});
		rlMdmsg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(phone)) {
					StyledDialog.buildIosAlert("提示", "发送短信 ", new MyDialogListener() {
						@Override
						public void onFirst() {
							StoreListAdapterAnother.sendMessage(phone, "", MakeTargetPlanActivity.this);
						}

						@Override
						public void onSecond() {
						}
					}).setActivity(MakeTargetPlanActivity.this).show();
				}
			}
		});
		rlJhCp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MakeTargetPlanActivity.this, CPMenuActivity.class);
				intent.putExtra("mdid", mdid);
				// editable comes from the loaded plan's sfkybj flag, or is true when the month has
				// no plan, so the detail screen can decide whether edits are allowed.
				intent.putExtra("editable", editable);
				// Only the tc and cp screens get a current total; the kx and tk screens get just
				// the list.
				intent.putExtra("total", prices[3]);
				intent.putExtra("data", mdcp);
				startActivity(intent);

			}
		});
		rlJhKx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MakeTargetPlanActivity.this, KXMenuActivity.class);
				intent.putExtra("mdid", mdid);
				intent.putExtra("editable", editable);
				intent.putExtra("data", mdkx);
				startActivity(intent);
			}
		});
		rlJhTc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MakeTargetPlanActivity.this, TCMenuActivity.class);
				intent.putExtra("mdid", mdid);
				intent.putExtra("editable", editable);
				intent.putExtra("total", prices[0]);
				intent.putExtra("data", mdtc);
				startActivity(intent);
			}
		});

		rlJhTk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MakeTargetPlanActivity.this, TKActivity.class);
				intent.putExtra("mdid", mdid);
				intent.putExtra("editable", editable);
				intent.putExtra("data", mdtk);
				startActivity(intent);
			}
		});
		btSavetargetplan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no plan loaded for the month, the new plan is posted at once; otherwise the
				// old plan is deleted first and requestDelete() posts the new one.
				if (data==null){
					submit();
				}else{
					requestDelete();
				}
			}
		});
	}

	private void showDataPick() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);

		DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
		picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		picker.setRangeStart(2010, 1, 1);//开始范围
		picker.setRangeEnd(2050, 11, 11);//结束范围
		// Calendar.MONTH counts from 0, so one is added to preselect the current month in the
		// picker's 1-based months.
		picker.setSelectedItem(year, month + 1);
		picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
			@Override
			public void onDatePicked(String year, String month) {
				// Rebuilds the "yyyy-MM" key from the picked strings; if the result does not
				// parse, the raw key is shown as the title.
				date = (year + "-" + month);
				try {
					tvJhDate.setText(formatShow.format(formatData.parse(date)));
				} catch (ParseException e) {
					tvJhDate.setText(date);
				}
				// Reloads the plan for the new month, which replaces data, prices and the lists.
				request();
			}
		});
		picker.show();
	}

	private  void requestDelete(){
		// Deletes the loaded plan by the ids the server returned with it; data must be non-null
		// here, which the save button guarantees.
		OkGo.get("http://api.example/ymmyapi/DDZJ/deleteMdMb").tag(this)
				.params("ids",data.getIds())
				.execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(MakeTargetPlanActivity.this) {
					@Override
					public void onSuccess(ResultNoproblemEntity o, Call call, Response response) {
						if (o.isSuccess()){
							// The add runs only after the delete succeeds. If the delete fails,
							// the old plan stays and nothing new is posted. Once deleted, the old
							// ids are dropped so a later save adds the plan directly.
							data = null;
							submit();
						}else{
							T.showShort(MakeTargetPlanActivity.this,"修改失败");
						}
					}
				});

	}
	private void submit() {
		if (mdid >= 0) {
			// The amounts are read back from the displayed texts with "元" removed, not from
			// prices, so the posted values are the rounded figures the user sees.
			String tcPriceStr = tvJhtc.getText().toString().replaceAll("元", "");
			String tkPriceStr = tvJhtk.getText().toString().replaceAll("元", "");
			String kxPriceStr = tvJhkx.getText().toString().replaceAll("元", "");
			String cpPriceStr = tvJhcp.getText().toString().replaceAll("元", "");
			// "暂无数据" is a placeholder text rather than a number, so each amount showing it is
			// posted as "0".
			if ("暂无数据".equals(tcPriceStr)) {
				tcPriceStr = "0";
			}
			if ("暂无数据".equals(tkPriceStr)) {
				tkPriceStr = "0";
			}
			if ("暂无数据".equals(kxPriceStr)) {
				kxPriceStr = "0";
			}
			if ("暂无数据".equals(cpPriceStr)) {
				cpPriceStr = "0";
			}
			Gson gson = new GsonBuilder().create();
			RequestBean requestBean = new RequestBean();
			requestBean.setMdid(mdid);
			// The stored user id is unboxed as an int; a missing value posts -1.
			requestBean.setDdid((int) SPUtils.get(this, "userid", -1));
			requestBean.setShijian(date + "-01");//按所选月份的1日提交
			requestBean.setTcprices(tcPriceStr);
			requestBean.setTkprices(tkPriceStr);
			requestBean.setKxprices(kxPriceStr);
			requestBean.setCpprices(cpPriceStr);
			requestBean.setMdtc(mdtc);
			requestBean.setMdkx(mdkx);
			requestBean.setMdcp(mdcp);
			requestBean.setMdtk(mdtk);
			// Gson turns RequestBean into the JSON body, using its field names as keys.
			OkGo.post("http://api.example/ymmyapi/DDZJ/AddMdMb").tag(this)
					.upJson(gson.toJson(requestBean))
					.execute(new CustomCallBackNoLoading<ResultNoproblemEntity>(MakeTargetPlanActivity.this) {
						@Override
						public void onSuccess(ResultNoproblemEntity resultNoproblemEntity, Call call, Response response) {
							if (resultNoproblemEntity.isSuccess()) {

								T.showShort(MakeTargetPlanActivity.this, "创建成功");
								// Closes the screen only after the server confirms; on failure the
								// screen stays open with the server's message.
								finish();
							} else {
								T.showShort(MakeTargetPlanActivity.this, resultNoproblemEntity.getMsg());
							}
						}
					});
		}
	}

	private void generateTotal() {
		// The total is summed through String.valueOf so that BigDecimal uses each double's short
		// decimal form; for example, 0.1 and 0.2 add to exactly 0.3 here, whereas adding the
		// doubles gives 0.30000000000000004.
		BigDecimal result = new BigDecimal(String.valueOf(prices[0]));
		result = result.add(new BigDecimal(String.valueOf(prices[1])));
		result = result.add(new BigDecimal(String.valueOf(prices[2])));
		result = result.add(new BigDecimal(String.valueOf(prices[3])));
		// Each single amount is built from the exact binary value of the double and passed to
		// Utils.doubleShow with 2 as the scale argument.
		tvJhtc.setText(Utils.doubleShow(new BigDecimal(prices[0]), 2) + "元");
		tvJhtk.setText(Utils.doubleShow(new BigDecimal(prices[1]), 2) + "元");
		tvJhkx.setText(Utils.doubleShow(new BigDecimal(prices[2]), 2) + "元");
		tvJhcp.setText(Utils.doubleShow(new BigDecimal(prices[3]), 2) + "元");
		tvJhyj.setText(Utils.doubleShow(result, 2) + "元");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void interactive(PriceEvent event) {
		// Only types 0 to 3 map to a slot in prices; higher types are ignored.
		if (event.getType() <= 3) {
			prices[event.getType()] = event.getPrice();
			// The displayed amounts and total are refreshed straight away, so submit() will read
			// the updated texts.
			generateTotal();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void exchangeInfo(ListEvent event) {
		// The type uses a different order from prices and the menus only in name: 0 = tc, 1 = tk,
		// 2 = kx, 3 = cp, as in prices. Any other type is ignored.
		switch (event.getType()) {
			case 0:
				// The list is cleared and refilled in place, so the field keeps the same list
				// object instead of being replaced.
				mdtc.clear();
				mdtc.addAll(event.getList());
				break;
			case 1:
				mdtk.clear();
				mdtk.addAll(event.getList());
				break;
			case 2:
				mdkx.clear();
				mdkx.addAll(event.getList());
				break;
			case 3:
				mdcp.clear();
				mdcp.addAll(event.getList());
				break;
		}


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the register() in onCreate; without it EventBus would keep delivering events to
		// the destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * The plan loaded for the selected month, or null when there is none or loading failed; the
	 * save button uses it to choose between adding and deleting first.
	 */
	private GetMonthTargetEntity.DataBean data;

	private void request() {
		// For "yyyy-MM", this gives the year and the month as separate request parameters; a key
		// without "-" sends no request and leaves the old state in place.
		String[] strs = date.split("-");
		if (strs.length >= 2) {
			OkGo.get("http://api.example/ymmyapi/DDZJ/GetMDMBJH")
					.tag(this)
					.params("mdid", String.valueOf(mdid))
					.params("ddid", "" + SPUtils.get(this, "userid", -1))
					.params("year", strs[0])
					.params("month", strs[1])
					.params("type", 0)
					.execute(new CustomCallBack<GetMonthTargetEntity>(MakeTargetPlanActivity.this) {
						@Override
						public void onSuccess(GetMonthTargetEntity o, Call call, Response response) {
							if (o.isSuccess()) {
								if (null == o.getData() || o.getData().isEmpty()) {
									data = null;
									invalidateUI();
								} else {
									// Only the first returned plan is used, and any further
									// entries are ignored.
									data = o.getData().get(0);
									invalidateUI();
								}
							} else {
								// A server-side failure shows its message and then resets the
								// screen to an empty, editable plan, just like an empty result.
								T.showShort(MakeTargetPlanActivity.this, o.getMsg());
								data = null;
								invalidateUI();

							}

						}

						@Override
						public void onError(Call call, Response response, Exception e) {
							super.onError(call, response, e);
							// Network or parsing errors also clear data, so a later save posts a
							// new plan without deleting anything first.
							data = null;
							invalidateUI();
						}
					});
		}
	}

	/**
	 * True when there is no plan or when the loaded plan's sfkybj equals 1; it is passed to each
	 * menu screen.
	 */
	private boolean editable;

	private void invalidateUI() {
		if (data != null) {
			// Replaces the array instead of overwriting its slots; any index-based writes from
			// interactive() after this go into the new array.
			prices = new double[]{data.getTcprices(), data.getTkprices(), data.getKxprices(), data.getCpprices()};
			//刷新数据
			generateTotal();
			editable = data.getSfkybj() == 1;
			mdtc = data.getMdtc();
			mdkx = data.getMdkx();
			mdcp = data.getMdcp();
			mdtk=data.getMdtk();
		} else {
			prices = new double[4];
			mdtc = null;
			mdkx = null;
			mdcp = null;
			mdtk=null;
			// A month without a plan is treated as editable.
			editable = true;
			// The zero texts are set directly instead of through generateTotal(), so they show
			// "0元" rather than the two-decimal form.
			tvJhtc.setText("0元");
			tvJhtk.setText("0元");
			tvJhkx.setText("0元");
			tvJhcp.setText("0元");
			tvJhyj.setText("0元");
		}
		//初始化为空集合
		if (mdtc == null) {
			mdtc = new ArrayList<>();
		}
		if (mdkx == null) {
			mdkx = new ArrayList<>();
		}
		if (mdcp == null) {
			mdcp = new ArrayList<>();
		}
		if (mdtk == null) {
			mdtk = new ArrayList<>();
		}
	}

	/**
	 * 提交目标计划的请求体，shijian 格式为 yyyy-MM-01
	 */
	private class RequestBean {
		private int mdid;
		/**
		 * The amount fields are strings because they carry the displayed text with "元" removed, or
		 * "0" in place of the placeholder.
		 */
		private String tcprices;
		private String tkprices;
		private String kxprices;
		private String cpprices;
		private int ddid;
		private String shijian;
		private List<GetMonthTargetEntity.DataBean.MdtcBean> mdtc;
		private List<GetMonthTargetEntity.DataBean.MdkxBean> mdkx;
		private List<GetMonthTargetEntity.DataBean.MdcpBean> mdcp;
		private List<GetMonthTargetEntity.DataBean.MdtkBean> mdtk;


		public int getMdid() {
			return mdid;
		}

		public void setMdid(int mdid) {
			this.mdid = mdid;
		}

		public String getTcprices() {
			return tcprices;
		}

		public void setTcprices(String tcprices) {
			this.tcprices = tcprices;
		}

		public String getTkprices() {
			return tkprices;
		}

		public void setTkprices(String tkprices) {
			this.tkprices = tkprices;
		}

		public String getKxprices() {
			return kxprices;
		}

		public void setKxprices(String kxprices) {
			this.kxprices = kxprices;
		}

		public String getCpprices() {
			return cpprices;
		}

		public void setCpprices(String cpprices) {
			this.cpprices = cpprices;
		}

		public int getDdid() {
			return ddid;
		}

		public void setDdid(int ddid) {
			this.ddid = ddid;
		}

		public String getShijian() {
			return shijian;
		}

		public void setShijian(String shijian) {
			this.shijian = shijian;
		}

		public List<GetMonthTargetEntity.DataBean.MdtcBean> getMdtc() {
			return mdtc;
		}

		public void setMdtc(List<GetMonthTargetEntity.DataBean.MdtcBean> mdtc) {
			this.mdtc = mdtc;
		}

		public List<GetMonthTargetEntity.DataBean.MdkxBean> getMdkx() {
			return mdkx;
		}

		public void setMdkx(List<GetMonthTargetEntity.DataBean.MdkxBean> mdkx) {
			this.mdkx = mdkx;
		}

		public List<GetMonthTargetEntity.DataBean.MdcpBean> getMdcp() {
			return mdcp;
		}

		public void setMdcp(List<GetMonthTargetEntity.DataBean.MdcpBean> mdcp) {
			this.mdcp = mdcp;
		}

		public List<GetMonthTargetEntity.DataBean.MdtkBean> getMdtk() {
			return mdtk;
		}

		public void setMdtk(List<GetMonthTargetEntity.DataBean.MdtkBean> mdtk) {
			this.mdtk = mdtk;
		}
	}
}
