/*
 * The host's part, not the app's: the start command's phone. It launches the manifest's launcher
 * activity with the real Application, then reads commands from standard input:
 *   screen | tap <id or text> | type <id> <text> | pick <file.jpg|file.mp4> | swipe <pager or list id> | pull <id> | allow | deny | back | launch |
 *   push <title>|<text>|<custom json>[|<after_open>[|<url>]] | push-tap | page <bridge method> [field=value...] |
 *   locate <lat> <lng> | offline | online | wait <ms> | shot <file.png> | quit
 * and prints the screen after each one.
 */
package com.lanmelor.device;

import android.content.ComponentName;
import android.content.Intent;

import com.lanmelor.app.welcome.AppEntranceActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    @Test
    public void run() throws Exception {
        if (System.getProperty("device.run") == null) {
            return;
        }
        Phone phone = new Phone(System.out);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), AppEntranceActivity.class));
        phone.launch(launcher);
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        UMessage pushed = null;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        phone.server.stop();
                        return;
                    case "tap":
                        phone.tap(line.substring(4).trim());
                        break;
                    case "hold":
                        phone.hold(line.substring(5).trim());
                        break;
                    case "type":
                        phone.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "swipe":
                        phone.swipe(words[1]);
                        break;
                    case "pull":
                        phone.pull(words[1]);
                        break;
                    case "allow":
                    case "deny":
                        phone.answerPermissions(words[0].equals("allow"));
                        break;
                    case "pick":
                        phone.pick(words[1]);
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "push":
                        String[] parts = line.substring(4).trim().split("\\|", 5);
                        // No title: a custom (silent) message; the fifth field is the message's URL.
                        pushed = new UMessage(parts[0].isEmpty() ? null : parts[0], parts[1], parts.length > 4 ? parts[4] : null, parts[2],
                                parts.length > 3 && !parts[3].isEmpty() ? parts[3] : "go_custom");
                        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(pushed);
                        phone.settle(100);
                        break;
                    case "page":
                        String[] args = line.split("\\s+");
                        phone.page(args[1], java.util.Arrays.copyOfRange(args, 2, args.length));
                        break;
                    case "push-tap":
                        PushAgent.getInstance(RuntimeEnvironment.getApplication()).click(pushed);
                        phone.settle(100);
                        break;
                    case "offline":
                    case "online":
                        phone.network(words[0].equals("online"));
                        break;
                    case "launch":
                        phone.launch(launcher);
                        break;
                    case "shot":
                        phone.shot(words[1]);
                        System.out.println("saved " + words[1]);
                        break;
                    case "locate":
                        phone.locate(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                        break;
                    case "wait":
                        phone.settle(Long.parseLong(words[1]));
                        break;
                    case "screen":
                        break;
                    default:
                        System.out.println("commands: screen, tap <id or text>, hold <id or text>, type <id> <text>, pick <file.jpg|file.mp4>, swipe <pager or list id>, pull <id>, allow, deny, back, launch, push <title>|<text>|<custom>[|<after_open>[|<url>]], push-tap, page <bridge method> [field=value...], locate <lat> <lng>, offline, online, wait <ms>, shot <file.png>, quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            if (phone.top() == null) {
                System.out.println("(the app closed: launch or quit)");
                continue;
            }
            System.out.print(phone.screen());
        }
        phone.server.stop();
    }
}
