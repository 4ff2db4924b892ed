/*
 * Keeps a single string in scratchpad location 0. read returns the stored text, or null when the
 * read hits end of data or fails. write replaces that location with a new UTF string.
 */
import com.nttdocomo.io.ConnectionException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.io.Connector;

class ScratchPad {

        DataInputStream  in_s = null;
        DataOutputStream out_s = null;
        String err = null;

        String read() {
	    String home_url = null;

	    try {
			in_s = Connector.openDataInputStream("scratchpad:///0");
			try {
				if (in_s != null) {
					// An empty scratchpad raises EOFException here, which leaves home_url null.
					home_url = in_s.readUTF();
				}
			} catch (EOFException e) {
			}
	    } catch (ConnectionException e) {
			System.out.println("read  STATUS = " + e.getStatus());
	    } catch (IOException e) {
			System.out.println("read  IOException");
	    } catch (Throwable t) {
			System.out.println("read Throwable");
	    } finally {
			try {
				// Close errors are swallowed, including when the stream was never opened.
				in_s.close();
			}catch(Throwable e){}
	    }

	    return home_url;
        }

        void write(String str) {
	    try {
			out_s = Connector.openDataOutputStream("scratchpad:///0");
			try {
				if(out_s != null) {
					// Writes from the start of the location, so each call overwrites the previous
					// value.
					out_s.writeUTF(str);
				}
			} catch (EOFException e) {
			}
            } catch (ConnectionException e) {
			System.out.println("write  STATUS = " + e.getStatus());
            } catch (IOException e) {
			System.out.println("write IOException");
            } catch (Throwable t) {
			System.out.println("write Throwable");
            } finally {
			try {
				out_s.close();
			}catch(Throwable e){}
	    }

	}

}
