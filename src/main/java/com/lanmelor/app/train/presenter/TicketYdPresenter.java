/*
 * Books train tickets: commit fills the ticket model with the user id and one passenger entry per
 * adult and child, serializes it with Gson and sends it through TrainHelper. build turns a contact
 * into a passenger, copying the seat price and name, mapping ticket, document and seat types to
 * codes, and taking an id from the index counter. Status 1 reports success, other statuses show
 * the server message and a null response shows a generic error.
 */
package com.lanmelor.app.train.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanmelor.app.helper.TrainHelper;
import com.lanmelor.app.train.bean.SeatModel;
import com.lanmelor.app.train.bean.TrainTicketCreateModel;

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ContactModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class TicketYdPresenter extends BasePresenter<TicketYdContract.View> implements TicketYdContract.Presenter {

    private TrainHelper mHelper;
    /**
     * Passenger ids start at 1 and are never reset, so they keep counting across commit calls on
     * one presenter: two adults and one child get 1, 2 and 3, and the next commit starts at 4.
     */
    private int index = 1;

    public TicketYdPresenter(TicketYdContract.View view) {
        super(view);
        mHelper = new TrainHelper();
    }

    @Override
    public void commit(TrainTicketCreateModel ticketModel, SeatModel currentSeat, List<ContactModel> adults, List<ContactModel> childs, boolean requestBed) {
        // 构建要预定的数据
        ticketModel.setUserid(String.valueOf(Account.userId));
        // 预定的所有乘车人
        List<TrainTicketCreateModel.Passenger> passengers = new ArrayList<>();
        // 构建成人
        for (ContactModel o : adults) {
            // Adults are added before children, so they take the lower ids.
            passengers.add(build(o, currentSeat));
        }
        // 构建儿童
        for (ContactModel o : childs) {
            passengers.add(build(o, currentSeat));
        }
        // 设置订单乘车人
        ticketModel.setPassengers(passengers);

        Gson gson = new Gson();
        // Serialized only after the passengers are set, so the JSON includes them.
        String data = gson.toJson(ticketModel);

        // The second argument is the inverse of requestBed: 1 without a bed request, 0 with one,
        // while requestBed itself is also passed.
        boolean choiceSeat = !requestBed;
        mHelper.commit(data, choiceSeat ? 1 : 0, requestBed, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> response) {
                super.onResponseModelData(response);
                TicketYdContract.View view = getView();
                if (view != null) {
                    if (response != null) {
                        if (response.getStatus() == 1) {
                            view.onCommitResult();
                        } else {
                            view.showError(response.getMessage());
                        }
                    } else {
                        view.showError("程序异常");
                    }
                }
            }
        });
    }

    private TrainTicketCreateModel.Passenger build(ContactModel model, SeatModel currentSeat) {
        TrainTicketCreateModel.Passenger passenger = new TrainTicketCreateModel.Passenger(); // 乘车人
        // Every passenger gets the same seat price, children included.
        passenger.setPrice(String.valueOf(currentSeat.getSeatPrice())); // 设置价格
        passenger.setPassengerid(index++); // 设置ID
        passenger.setPassengersename(model.getName()); // 设置名称
        // 设置票类型
        if (model.getAdult() == 0) { // 成人
            passenger.setPiaotype("1");
            passenger.setPiaotypename("成人票");
        } else { // 儿童
            passenger.setPiaotype("2");
            passenger.setPiaotypename("儿童票");
        }

        // 设置证件类型
        if (TextUtils.equals("PP", model.getCardType())) { // 护照
            passenger.setPassporttypeseid("B");
            passenger.setPassporttypeseidname("护照");
        } else if (TextUtils.equals("HK", model.getCardType())) { // 港澳通行证
            passenger.setPassporttypeseid("C");
            passenger.setPassporttypeseidname("港澳通行证");
        } else if (TextUtils.equals("TW", model.getCardType())) { // 台湾通行证
            passenger.setPassporttypeseid("G");
            passenger.setPassporttypeseidname("台湾通行证");
        } else { // 二代身份证
            passenger.setPassporttypeseid("1");
            passenger.setPassporttypeseidname("二代身份证");
        }
        passenger.setPassportseno(model.getCardNo()); // 乘车人证件号

        // 座位类型
        switch (currentSeat.getSeatName()) {
            case "动卧":
                passenger.setZwcode("F");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "商务座":
                passenger.setZwcode("9");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "特等座":
                passenger.setZwcode("P");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "一等座":
                passenger.setZwcode("M");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "二等座":
                passenger.setZwcode("O");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "高级软卧":
                passenger.setZwcode("6");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "软卧":
                passenger.setZwcode("4");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "硬卧":
                passenger.setZwcode("3");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "软座":
                passenger.setZwcode("2");
                passenger.setZwname(currentSeat.getSeatName());
                break;
            case "硬座":
                passenger.setZwcode("1");
                passenger.setZwname(currentSeat.getSeatName());
                break;
        }
        return passenger;
    }
}
