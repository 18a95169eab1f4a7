/*
 * Tests the DudaChannel plugin end to end. Each test starts the stub server in the same process
 * with scripted console input and compares what the players receive on standard output. Before
 * each run, the test writes or removes the PermissionsEx file, because the stub enables
 * PermissionsEx only when that file exists. Op status comes from ops.txt in the working directory.
 */
package com.gmail.cadiducho.duda;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.*;

import org.bukkit.Server;
import org.junit.Test;

public class DudaChannelTest {

    //Arranca el servidor (ops: Ana y Eva) y devuelve lo que imprime
    String run(String permisos, String input, String... players) throws Exception {
        File pex = new File("plugins/PermissionsEx/permissions.yml");
        pex.getParentFile().mkdirs();
        // The file is deleted first so that one left by an earlier test can't turn PermissionsEx
        // on for this run.
        pex.delete();
        if (permisos != null) {
            Files.write(pex.toPath(), permisos.getBytes());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Server.main reads lines from System.in until input runs out and prints every message to
        // System.out, so swapping both streams gives the run its script and captures its
        // transcript.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(players);
        return out.toString("UTF-8");
    }

    String duda(String to, String from, String pregunta) {
        return "[" + to + "] §c[DUDA]§aEl jugador " + from + " pregunta: §6§6 " + pregunta + "\n";
    }

    @Test
    public void alActivarseEscribeConfigYAvisaSinPermisos() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        Handler handler = new StreamHandler(log, new SimpleFormatter());
        Logger.getLogger("").addHandler(handler);
        File config = new File("plugins/DudaChannel/config.yml");
        config.delete();
        Permission.pex = null; //como al arrancar el servidor
        run(null, "");
        handler.flush();
        assertTrue(log.toString().matches("(?s).*Cargado canal de Duda 1.0.*No se puede encontrar un plugin de permisos.*"));
        assertTrue(config.exists());
    }

    @Test
    public void dudaLlegaSoloALosOps() throws Exception {
        // Luis isn't an op, so his question reaches no one and adds nothing to the output.
        assertEquals(duda("Ana", "Ana", "hola") + duda("Eva", "Ana", "hola"), run(null, "Ana /duda hola\nLuis /duda no\n", "Ana", "Luis", "Eva"));
    }

    @Test
    public void dudatoggleCambiaElChatADudasYVuelve() throws Exception {
        assertEquals("[Ana] Demasiados argumentos\n" + duda("Ana", "Ana", "duda") + "[Ana] <Ana> chat\n[Luis] <Ana> chat\n",
                run(null, "Ana /dudatoggle x\nAna /dudatoggle\nAna duda\nAna /dudatoggle\nAna chat\n", "Ana", "Luis"));
    }

    @Test
    public void conPermissionsExSoloCuentanSusPermisos() throws Exception {
        assertEquals(duda("Eva", "Luis", "hola") + "[Eva] §3[§3CONSOLE§3]§6 hey\n", run("users: {Luis: {permissions: [Duda.enviar]}, Eva: {permissions: [Duda.recibir]}}",
                "Luis /duda hola\nAna /duda hola\nconsole duda hey\n", "Ana", "Luis", "Eva"));
    }
}
