/*
 * Runs one report pass on a MessageManager, choosing it by an integer type fixed at construction:
 * type 1 reports unreported messages, type 2 reports uninstalled ones, and any other type only
 * logs an error.
 */
package com.tencent.android.tpush.service.report;

import android.content.Context;

import com.tencent.android.tpush.logging.Logger;

class ReportTask implements Runnable {

    final MessageManager manager;

    Context context;

    int reportType;

    public ReportTask(MessageManager manager, Context context, int reportType) {
        this.manager = manager;
        this.context = context;
        this.reportType = reportType;
    }

    @Override
    public void run() {
        switch (reportType) {
            case 1: {
                manager.reportUnreportedMessages(context, null);
                break;
            }
            case 2: {
                manager.reportUninstalledMessages(context, -1L);
                break;
            }
            // Other types send no report, so callers must pass 1 or 2.
            default:
                Logger.error("SrvMessageManager", "unknown report type");
        }
    }

}
